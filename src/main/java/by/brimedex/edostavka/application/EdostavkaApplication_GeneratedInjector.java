/*
 * Declares one method that is handed an EdostavkaApplication instance to inject into.
 */
package by.brimedex.edostavka.application;

public interface EdostavkaApplication_GeneratedInjector {
    void injectEdostavkaApplication(EdostavkaApplication application);
}
