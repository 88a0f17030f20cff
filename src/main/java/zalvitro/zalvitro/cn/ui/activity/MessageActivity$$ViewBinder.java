/*
 * Binds MessageActivity's title bar, empty-data view and message list to their layout ids, and
 * clears those three fields in unbind. A missing id or a view of the wrong class makes bind throw.
 */
package zalvitro.zalvitro.cn.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solnorix.phantom.plugin.gps.R;

import zalvitro.zalvitro.cn.ui.widget.TitleBar;

public class MessageActivity$$ViewBinder<T extends MessageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
        target.mTitleBar = finder.castView(view, R.id.title_bar, "field 'mTitleBar'");
        view = finder.findRequiredView(source, R.id.null_view, "field 'mNoDataView'");
        target.mNoDataView = finder.castView(view, R.id.null_view, "field 'mNoDataView'");
        view = finder.findRequiredView(source, R.id.message_recyclerview, "field 'mMessageRecyclerview'");
        target.mMessageRecyclerview = finder.castView(view, R.id.message_recyclerview, "field 'mMessageRecyclerview'");
    }

    /**
     * Nulls the same three fields that bind set; the null checks on mMessageRecyclerview in
     * MessageActivity depend on this.
     */
    @Override
    public void unbind(T target) {
        target.mTitleBar = null;
        target.mNoDataView = null;
        target.mMessageRecyclerview = null;
    }
}
