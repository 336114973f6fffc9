package inject.androidstarter.io.mylibrary.androidstartereco.base;

/**
 * Holds the attached view. getView() is null before attachView and after detachView.
 */
public class BasePresenter<V extends MvpView> {
    private V mvpView;

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    public void detachView() {
        mvpView = null;
    }

    public V getView() {
        return mvpView;
    }
}
