/*
 * Abstract binding base for the no-result layout that keeps its root LinearLayout and offers two
 * ways to inflate R.layout.layout_no_result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.RenamedViewDataBinding;
import androidx.databinding.ViewDataBinding;

import com.obritec.android.tv.R;

public abstract class NoResultBaseBinding extends RenamedViewDataBinding {
    public final LinearLayout rootLayout;

    public NoResultBaseBinding(Object _bindingComponent, View _root, LinearLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

    /**
     * Never attaches to root and passes a null binding component. The generic result is cast, so a
     * binding of any other type throws ClassCastException.
     */
    public static NoResultBaseBinding inflate(LayoutInflater inflater, ViewGroup root) {
        return (NoResultBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_no_result, root, false, null);
    }

    /**
     * Goes through DataBindingUtil.inflate and lets the caller choose whether to attach.
     */
    public static NoResultBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_no_result, root, attachToRoot);
    }
}
