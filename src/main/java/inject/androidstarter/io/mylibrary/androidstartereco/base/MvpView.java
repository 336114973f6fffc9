package inject.androidstarter.io.mylibrary.androidstartereco.base;

/**
 * Marker for the views that a presenter is attached to.
 */
public interface MvpView {
}
