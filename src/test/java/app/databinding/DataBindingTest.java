/*
 * Inflates the app's data-binding layouts under a Leanback theme in Robolectric and checks the
 * generated bindings. One test walks every layout id known to DataBinderMapperImpl and checks that
 * inflation yields a binding tied to its root view. The other checks that named fields of several
 * base binding classes hold the views with the expected ids.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obritec.android.tv.DataBinderMapperImpl;
import com.obritec.android.tv.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingTest {
    /**
     * Wrapping the application in the Leanback theme gives inflation the theme attributes the
     * layouts may refer to.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.leanback.R.style.Theme_Leanback);

    private <T extends ViewDataBinding> T inflate(int layoutId) {
        // The FrameLayout only supplies layout params; attachToParent false leaves the inflated
        // root detached from it.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, new FrameLayout(context), false);
    }

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() {
        for (Map.Entry<String, Integer> entry : DataBinderMapperImpl.LayoutIdLookup.sKeys.entrySet()) {
            // these two host navigation fragments, which need an activity
            if (entry.getValue() == R.layout.activity_tv || entry.getValue() == R.layout.fragment_tv_main) {
                continue;
            }
            ViewDataBinding binding = inflate(entry.getValue());
            // The layout's key is the assertion message, so a failure names the layout at fault.
            assertNotNull(entry.getKey(), binding);
            // getBinding on the root must return the same instance, which shows the binding tagged
            // its root view.
            assertSame(entry.getKey(), binding, DataBindingUtil.getBinding(binding.getRoot()));
        }
    }

    @Test
    public void baseFieldsHoldTheViewsOfTheirIds() {
        SignInBaseBinding login = inflate(R.layout.fragment_tv_login);
        assertEquals(R.id.buttonForgotPassword, login.helpButton.getId());
        assertEquals(R.id.buttonSignIn, login.loginButton.getId());
        assertEquals(R.id.editEmail, login.emailInput.getId());
        // The container field is the root view itself, not a child of it.
        assertSame(login.getRoot(), login.container);

        FragmentTvCodeLoginBinding code = inflate(R.layout.fragment_tv_code_login);
        assertEquals(R.id.buttonNumber1, code.firstButton.getId());
        assertEquals(R.id.inputCode4, code.codeBox4.getId());

        RegisterBaseBinding register = inflate(R.layout.fragment_tv_register);
        assertEquals(R.id.editConfirmPassword, register.confirmPasswordInput.getId());
        assertEquals(R.id.editDisplayName, register.displayNameInput.getId());

        MainMenuBaseBinding board = inflate(R.layout.fragment_my_board);
        assertEquals(R.id.buttonContinue, board.defaultFocusItem.getId());
        assertEquals(R.id.buttonSettings, board.buttonSettings.getId());

        FragmentTvMovieDetailBinding detail = inflate(R.layout.fragment_tv_movie_detail);
        assertEquals(R.id.textMovieName, detail.textTitle.getId());
        assertEquals(R.id.buttonWatchFromBeginning, detail.buttonWatchNow.getId());
        // retryView is expected to sit directly inside contentContainer.
        assertSame(detail.contentContainer, detail.retryView.getParent());

        FourTextBaseBinding dialog = inflate(R.layout.layout_custom_dialog);
        assertEquals(R.id.textTitle, dialog.titleView.getId());
        assertEquals(R.id.textMessage, dialog.messageView.getId());
        assertEquals(R.id.buttonNegative, dialog.negativeView.getId());
        assertEquals(R.id.buttonPositive, dialog.positiveView.getId());
    }
}
