/*
 * Declares one method through which a component injects dependencies into a HelpFragment.
 */
package by.brimedex.edostavka.ui.help;

public interface HelpFragment_GeneratedInjector {
  void injectHelpFragment(HelpFragment helpFragment);
}
