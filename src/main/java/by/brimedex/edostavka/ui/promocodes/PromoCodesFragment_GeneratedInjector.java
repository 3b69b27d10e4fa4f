/*
 * Declares the one method through which a PromoCodesFragment receives its injected members.
 */
package by.brimedex.edostavka.ui.promocodes;

public interface PromoCodesFragment_GeneratedInjector {
  void injectPromoCodesFragment(PromoCodesFragment promoCodesFragment);
}
