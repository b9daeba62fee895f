// Stand-in for the stark framework's base screen: inflates onCreate()'s layout, binds it, forwards clicks, shows a loading dialog.
package stark.common.basic.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends FragmentActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
    public DB mDataBinding;
    public Context mContext;
    private ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(onCreate());
        mDataBinding = bind(this, ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        initView();
        initData();
    }

    /** Finds the binding class among the owner's generic superclass arguments and calls its static bind(View). */
    @SuppressWarnings("unchecked")
    static <DB extends ViewDataBinding> DB bind(Object owner, View root) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            if (!(c.getGenericSuperclass() instanceof ParameterizedType)) continue;
            for (Type t : ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()) {
                if (t instanceof Class && ViewDataBinding.class.isAssignableFrom((Class<?>) t)) {
                    try {
                        return (DB) ((Class<?>) t).getMethod("bind", View.class).invoke(null, root);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("Cannot bind " + t, e);
                    }
                }
            }
        }
        throw new IllegalStateException("No binding type in " + owner.getClass());
    }

    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    public void onClickCallback(View v) {
    }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    // Editor listeners report from worker threads, so the dialog is always handled on the UI thread.
    public void showDialog(String text) {
        runOnUiThread(() -> {
            if (mDialog == null) {
                mDialog = new ProgressDialog(this);
                mDialog.setCancelable(false);
            }
            mDialog.setMessage(text);
            if (!mDialog.isShowing()) mDialog.show();
        });
    }

    public void dismissDialog() {
        runOnUiThread(() -> {
            if (mDialog != null) mDialog.dismiss();
        });
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
