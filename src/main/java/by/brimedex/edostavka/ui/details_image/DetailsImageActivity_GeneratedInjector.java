/*
 * Declares one method that injects dependencies into a given DetailsImageActivity.
 */
package by.brimedex.edostavka.ui.details_image;

public interface DetailsImageActivity_GeneratedInjector {
  void injectDetailsImageActivity(DetailsImageActivity detailsImageActivity);
}
