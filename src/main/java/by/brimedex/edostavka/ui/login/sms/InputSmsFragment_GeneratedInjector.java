/*
 * Declares the entry point Hilt uses to inject dependencies into an InputSmsFragment, installed in
 * the fragment component and tied to that class.
 */
package by.brimedex.edostavka.ui.login.sms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InputSmsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InputSmsFragment_GeneratedInjector {
  void injectInputSmsFragment(InputSmsFragment inputSmsFragment);
}
