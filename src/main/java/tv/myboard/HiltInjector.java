/*
 * Injection entry point that HiltBaseFragment reaches by casting its generated component.
 */
package tv.myboard;

public interface HiltInjector {
    void injectTvMyBoardFragment();
}
