/*
 * Holds a single final text view and a static helper that inflates one fixed layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.RenamedViewDataBinding;

import com.obritec.android.tv.R;

public abstract class SingleTextBinding extends RenamedViewDataBinding {
    public final TextView textView;

    public SingleTextBinding(Object _bindingComponent, View _root, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

    /**
     * Inflates R.layout.layout_button_clear_history through DataBindingUtil and returns the
     * binding it builds, with the call typed as SingleTextBinding.
     */
    public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_button_clear_history, root, attachToRoot);
    }
}
