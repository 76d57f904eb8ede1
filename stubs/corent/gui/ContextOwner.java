/*
 * Stand-in for the outside corent library, which no registry serves: only the members that
 * britelin calls.
 */
package corent.gui;

/**
 * a component that names itself by a context rather than by its component name.
 */
public interface ContextOwner {

    public String getContext();

}
