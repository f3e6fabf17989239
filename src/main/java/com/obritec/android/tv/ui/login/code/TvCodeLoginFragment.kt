/*
 * Runs a four-digit TV code entry screen. Number-pad keys in a ConstraintLayout Flow add digits to
 * the view model's codeInput, and the fragment redraws four code boxes from codeFlow. When a key
 * press brings the code to four characters, loginWithCode is called. Its loginState event then
 * either navigates to the main screen or marks every box as wrong. setupViews wires the keys, and
 * onData starts three collectors that run side by side, for the code, the login result and the
 * messages.
 */
package com.obritec.android.tv.ui.login.code

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.tvui.InjectableTvFragment
import com.obritec.android.tv.R
import app.databinding.FragmentTvCodeLoginBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import tv.ui.shared.TVUiText

class TvCodeLoginFragment : InjectableTvFragment<TvCodeLoginViewModel, FragmentTvCodeLoginBinding>() {

    override val viewModel: TvCodeLoginViewModel by viewModels()

    override val layoutResId: Int
        get() = R.layout.fragment_tv_code_login

    override fun setupViews() {
        with(binding) {
            // This button leaves the screen; deleting a digit is done by the ImageView key in the
            // pad.
            backspaceButton.setOnClickListener { navigateUp() }

            // Gives the D-pad a starting focus so the remote can enter digits straight away.
            firstButton.requestFocus()

            // Flow stores only ids, so each id is looked up in the root. Ids with no matching view
            // are dropped, and every key found is sent to onNumberPadClick.
            flowNumberPad.referencedIds.map { root.findViewById<View?>(it) }.filterNotNull()
                .forEach { view ->
                    view.setOnClickListener { clicked ->
                        onNumberPadClick(this@TvCodeLoginFragment, clicked)
                    }
                }
        }
    }

    override fun onLoadingChanged(loading: Boolean) {
        binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        (binding.root as? ViewGroup)?.descendantFocusability = when (loading) {
            true -> ViewGroup.FOCUS_BLOCK_DESCENDANTS
            false -> ViewGroup.FOCUS_BEFORE_DESCENDANTS
        }
    }

    override fun onData() {
        lifecycleScope.launch {
            // Each stream gets its own child coroutine, so one that is busy doesn't hold up the
            // others.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    viewModel.codeFlow.collectLatest {
                        // Each character becomes its own string, so box i shows character i, or
                        // nothing through getOrNull when the code is shorter.
                        val text = it.map { it.toString() }

                        with(binding) {
                            // Every new code value hides the error text, and the lines below
                            // replace any wrong-code backgrounds.
                            textCodeError.visibility = View.GONE
                            // A box gets the filled style when it holds a digit or is the next
                            // slot to fill. With "7", boxes 1 and 2 are filled and boxes 3 and 4
                            // are empty; box 1 is never empty-styled.
                            codeBox1.setBackgroundResource(R.drawable.background_code)
                            codeBox2.setBackgroundResource(
                                if (text.isEmpty()) R.drawable.background_code_empty
                                else R.drawable.background_code
                            )
                            codeBox3.setBackgroundResource(
                                if (text.size > 1) R.drawable.background_code
                                else R.drawable.background_code_empty
                            )
                            codeBox4.setBackgroundResource(
                                if (text.size > 2) R.drawable.background_code
                                else R.drawable.background_code_empty
                            )

                            codeBox1.text = text.getOrNull(0)
                            codeBox2.text = text.getOrNull(1)
                            codeBox3.text = text.getOrNull(2)
                            codeBox4.text = text.getOrNull(3)
                        }
                    }
                }

                launch {
                    viewModel.loginState.collectLatest {
                        // consume() yields the event once; a null result skips the update, and
                        // states other than success or failure are ignored.
                        it.consume()?.let {
                            when (it) {
                                TvCodeLoginViewModel.CodeLoginState.LOGIN_SUCCESS -> {
                                    navigate(R.id.goToMain)
                                }
                                // The wrong style stays until codeFlow next emits, which resets
                                // the backgrounds.
                                TvCodeLoginViewModel.CodeLoginState.LOGIN_FAILED -> {
                                    with(binding) {
                                        textCodeError.visibility = View.VISIBLE
                                        codeBox1.setBackgroundResource(R.drawable.background_code_wrong)
                                        codeBox2.setBackgroundResource(R.drawable.background_code_wrong)
                                        codeBox3.setBackgroundResource(R.drawable.background_code_wrong)
                                        codeBox4.setBackgroundResource(R.drawable.background_code_wrong)
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                }

                launch {
                    // Each collected message is shown as a short toast.
                    viewModel.messages.collect { event ->
                        when (event) {
                            is TVUiText.TVText -> {
                                Toast.makeText(activity, event.value, Toast.LENGTH_SHORT).show()
                            }
                            is TVUiText.TVTextId -> {
                                // Messages given as resources are turned into text with the
                                // fragment's getString.
                                val message = this@TvCodeLoginFragment.getString(event.valueRes)
                                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    companion object {
        // A number-pad key: a digit is appended to the code, the delete key drops the last one.
        @JvmStatic
        fun onNumberPadClick(fragment: TvCodeLoginFragment, clicked: View): Unit = with(fragment) {
            // Digit keys are Buttons and the delete key is an ImageView; any other view does
            // nothing.
            if (clicked is Button) {
                val text = clicked.text
                if (text.isNullOrBlank()) {
                    return
                }
                // Input stops at four characters; further presses are ignored until a digit is
                // deleted.
                if (viewModel.codeFlow.value.length == 4) {
                    return
                }
                // Appends the key's label: "12" plus key "3" gives "123".
                viewModel.codeInput.value = viewModel.codeFlow.value + text
                // A full four-digit code triggers the login
                if (viewModel.codeFlow.value.length == 4) {
                    viewModel.loginWithCode()
                }
            } else if (clicked is ImageView) {
                // Delete on a blank code does nothing; otherwise it drops the last character, so
                // "123" becomes "12".
                val code = viewModel.codeFlow.value
                if (code.isBlank()) {
                    return
                }
                viewModel.codeInput.value = code.dropLast(1)
            }
        }
    }
}
