/*
 * Holds the registration form's views in public final fields that a subclass fills through the
 * constructor: four text inputs, two buttons and a progress bar. It adds no behavior, and each
 * view is stored as passed.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.RenamedViewDataBinding;

public abstract class RegisterBaseBinding extends RenamedViewDataBinding {
    /**
     * The two buttons are typed ImageView and TextView, not Button, so a cast to Button would
     * fail.
     */
    public final ImageView loginButton;
    public final TextView registerButton;
    public final EditText confirmPasswordInput;
    public final EditText displayNameInput;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final ProgressBar progressBar;

    /**
     * Assigns each argument to its field with no checks, so a null view stays null.
     */
    public RegisterBaseBinding(Object _bindingComponent, View _root,
            ImageView loginButton,
            TextView registerButton,
            EditText confirmPasswordInput,
            EditText displayNameInput,
            EditText emailInput,
            EditText passwordInput,
            ProgressBar progressBar) {
        super(_bindingComponent, _root, 0);
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.confirmPasswordInput = confirmPasswordInput;
        this.displayNameInput = displayNameInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.progressBar = progressBar;
    }
}
