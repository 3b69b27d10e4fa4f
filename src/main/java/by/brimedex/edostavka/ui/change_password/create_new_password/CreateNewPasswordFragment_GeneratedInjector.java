/*
 * Declares one method that receives a CreateNewPasswordFragment for dependency injection.
 */
package by.brimedex.edostavka.ui.change_password.create_new_password;

public interface CreateNewPasswordFragment_GeneratedInjector {
  void injectCreateNewPasswordFragment(CreateNewPasswordFragment createNewPasswordFragment);
}
