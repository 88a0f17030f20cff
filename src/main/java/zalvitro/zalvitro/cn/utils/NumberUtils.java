/*
 * Two-decimal text for BigDecimal values.
 */
package zalvitro.zalvitro.cn.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字格式化
 */
public class NumberUtils {

    /**
     * 里程等数值保留两位小数，去掉末尾的0，如 12.50 显示为 12.5
     */
    public static String formatDecimal(BigDecimal value) {
        // 12.345 gives 12.35 and 3.00 gives 3; toPlainString keeps 100.00 as 100 rather than 1E+2.
        return value.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
