/*
 * Runs a fragment's setup in a fixed order across its view lifecycle: inflate the subclass's
 * layout, inject, attach, and detach when the view is destroyed. The subclass supplies each step
 * and the base class fixes their order, so fields set by inject are in place when attachView runs.
 */
package inject.androidstarter.io.mylibrary.androidstartereco.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import inject.androidstarter.io.mylibrary.androidstartereco.injection.component.AppFragmentComponent;
import inject.androidstarter.io.mylibrary.androidstartereco.injection.component.FragmentComponent;

/**
 * Inflates getLayout(); subclasses bind on the returned view. Injection and attachView run once the
 * view exists.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract void inject(FragmentComponent fragmentComponent);

    protected abstract int getLayout();

    protected abstract Context getMyContext();

    protected abstract void attachView();

    protected abstract void detachPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container only supplies layout parameters; the fragment manager adds the view to it.
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inject(new AppFragmentComponent());
        attachView();
    }

    @Override
    public void onDestroyView() {
        // Detaching before super pairs each detach with the attach from onViewCreated, so a
        // recreated view attaches again.
        detachPresenter();
        super.onDestroyView();
    }
}
