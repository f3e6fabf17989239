/*
 * Abstract binding base for a profile edit screen that holds a save button, an avatar list, a
 * display-name field and an email label as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.RenamedViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obritec.android.tv.customviews.TvButton;

public abstract class ProfileEditBaseBinding extends RenamedViewDataBinding {

    public final TvButton saveButton;
    public final RecyclerView avatarRecycler;
    public final EditText displayNameEdit;
    public final TextView emailText;

    /**
     * ProfileEditBinding supplies these views from slots 6, 3, 5 and 4, in that order.
     */
    public ProfileEditBaseBinding(Object _bindingComponent, View _root, TvButton saveButton, RecyclerView avatarRecycler,
            EditText displayNameEdit, TextView emailText) {
        super(_bindingComponent, _root, 0);
        this.saveButton = saveButton;
        this.avatarRecycler = avatarRecycler;
        this.displayNameEdit = displayNameEdit;
        this.emailText = emailText;
    }

}
