/*
 * An empty final class with no fields or methods, holding no state.
 */
package by.brimedex.edostavka.application;

public final class EdostavkaApplication_ComponentTreeDeps {
}
