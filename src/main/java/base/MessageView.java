/*
 * Single-method contract a presenter uses to show a message to the user.
 */
package base;

public interface MessageView {
    /**
     * 显示消息提示
     */
    void showMessage(String message);
}
