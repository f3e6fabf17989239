/*
 * This is the type the fragment's component is cast to when it requests field injection.
 */
package app.forgotpassword;

public interface FragmentInjector {
  void injectTvForgotPasswordFragment();
}
