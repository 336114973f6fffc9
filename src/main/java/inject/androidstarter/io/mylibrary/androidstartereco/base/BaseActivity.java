package inject.androidstarter.io.mylibrary.androidstartereco.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import inject.androidstarter.io.mylibrary.androidstartereco.injection.component.ActivityComponent;
import inject.androidstarter.io.mylibrary.androidstartereco.injection.component.AppActivityComponent;

/**
 * Sets the layout, binds its views, injects and then attaches, so attachView can use every bound
 * view.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected abstract void inject(ActivityComponent activityComponent);

    protected abstract int getLayout();

    protected abstract Context getMyContext();

    protected abstract void attachView();

    /**
     * Called on destroy; an activity without a presenter need not override it.
     */
    protected void detachPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ButterKnife.bind(this);
        inject(new AppActivityComponent());
        attachView();
    }

    @Override
    protected void onDestroy() {
        detachPresenter();
        super.onDestroy();
    }
}
