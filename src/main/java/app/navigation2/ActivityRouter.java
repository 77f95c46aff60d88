/*
 * Mutable holder of navigation parameters, namely target classes, a fragment, two bundles, codes,
 * flags and animation values, which are read back through getters. Routers are assembled with the
 * nested Builder: its constructor attaches the owning activity, and each of its setters writes one
 * field on the same router and returns the builder for chaining. build hands out that very router
 * rather than a copy. Only extras, targetClass, animated and the two animation ids have public
 * setters, so every other field can change after build only through the Builder that made the
 * router.
 */
package app.navigation2;

import android.os.Bundle;

import com.alretia.jpm.view.activity.base.BaseToolbarActivity;
import com.alretia.jpm.view.fragment.base.BaseBindingFragment;

public class ActivityRouter {
    private Bundle arguments;
    private BaseToolbarActivity activity;
    private Class activityClass;
    private boolean animated;
    private boolean enabled;
    private int enterAnim;
    private int exitAnim;
    private int flags;
    private BaseBindingFragment fragment;
    private boolean reloading;
    private int resultCode;
    private int requestCode;
    private Class targetClass;
    private Bundle extras;

    private boolean visible;

    private boolean finishing = false;

    /**
     * Defaults are flags and resultCode -1, requestCode 0, enabled true, and every other field
     * false, zero or null. enabled, reloading and visible are assigned nowhere else, so their
     * getters always return true, false and false. Example: new Builder(a).build() gives
     * getFlags() == -1, getResultCode() == -1 and getRequestCode() == 0.
     */
    public ActivityRouter() {
        this.flags = -1;
        this.resultCode = -1;
        this.requestCode = 0;
        this.activity = null;
        this.fragment = null;
        this.arguments = null;
        this.extras = null;
        this.activityClass = null;
        this.targetClass = null;
        this.finishing = false;
        this.enabled = true;
        this.animated = false;
        this.reloading = false;
        this.enterAnim = 0;
        this.exitAnim = 0;
        this.visible = false;
    }

    /**
     * Private setters such as this one are reached only through Builder, which can call them
     * because it is a nested class.
     */
    private void setFlags(int flags) {
        this.flags = flags;
    }

    private void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    private void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    private void setActivity(BaseToolbarActivity activity) {
        this.activity = activity;
    }

    private void setFragment(BaseBindingFragment fragment) {
        this.fragment = fragment;
    }

    private void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    private void setFinishing(boolean finishing) {
        this.finishing = finishing;
    }

    /**
     * Public, so extras can still be replaced on a router after build; Builder.setOptions writes
     * the same field.
     */
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    private void setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
    }

    /**
     * Public; Builder.setFragmentClass writes the same field.
     */
    public void setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
    }

    /**
     * Public, like setEnterAnim and setExitAnim, so the animation settings can change after build.
     */
    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void setEnterAnim(int enterAnim) {
        this.enterAnim = enterAnim;
    }

    public void setExitAnim(int exitAnim) {
        this.exitAnim = exitAnim;
    }

    public BaseToolbarActivity getActivity() {
        return activity;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public Class getActivityClass() {
        return activityClass;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    public BaseBindingFragment getFragment() {
        return fragment;
    }

    public boolean isFinishing() {
        return finishing;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isAnimated() {
        return animated;
    }

    public int getEnterAnim() {
        return enterAnim;
    }

    public Bundle getExtras() {
        return extras;
    }

    public int getExitAnim() {
        return exitAnim;
    }

    public int getFlags() {
        return flags;
    }

    public boolean isReloading() {
        return reloading;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Fluent builder for {@link ActivityRouter}.
     *
     * <p>
     * Example:
     * 
     * <pre>
     * ActivityRouter router = new ActivityRouter.Builder(activity)
     *         .setActivityClass(TargetActivity.class)
     *         .setArguments(bundle)
     *         .setLaunchMode(0)
     *         .build();
     * </pre>
     *
     * </p>
     */
    public static class Builder {

        /**
         * The single router this builder fills; it is created in the constructor and handed out as
         * is by build.
         */
        private ActivityRouter router;

        /**
         * Creates a new Builder with the required parent activity context.
         *
         * @param activity the activity that owns this ActivityRouter
         */
        public Builder(BaseToolbarActivity activity) {
            // The activity is the only field set up front; every other field keeps its constructor
            // default until a setter runs.
            this.router = new ActivityRouter();
            this.router.setActivity(activity);
        }

        /**
         * Stores the value in flags, the field that getFlags returns.
         */
        public Builder setContainerId(int flags) {
            router.setFlags(flags);
            return this;
        }

        /**
         * Stores the value in resultCode, which getResultCode reads; requestCode is written by
         * setLaunchMode instead.
         */
        public Builder setRequestCode(int resultCode) {
            router.setResultCode(resultCode);
            return this;
        }

        /**
         * Writes requestCode, which getRequestCode reads; it stays 0 if this is never called.
         */
        public Builder setLaunchMode(int requestCode) {
            router.setRequestCode(requestCode);
            return this;
        }

        public Builder setActivityClass(Class activityClass) {
            router.setActivityClass(activityClass);
            return this;
        }

        /**
         * Writes targetClass, which getTargetClass reads.
         */
        public Builder setFragmentClass(Class targetClass) {
            router.setTargetClass(targetClass);
            return this;
        }

        public Builder setFragment(BaseBindingFragment fragment) {
            router.setFragment(fragment);
            return this;
        }

        public Builder setArguments(Bundle arguments) {
            router.setArguments(arguments);
            return this;
        }

        /**
         * Writes extras, which getExtras reads.
         */
        public Builder setOptions(Bundle extras) {
            router.setExtras(extras);
            return this;
        }

        /**
         * Writes finishing, which isFinishing reads; it stays false unless set here.
         */
        public Builder setAddToBackStack(boolean finishing) {
            router.setFinishing(finishing);
            return this;
        }

        /**
         * Writes animated, which isAnimated reads.
         */
        public Builder setReplace(boolean animated) {
            router.setAnimated(animated);
            return this;
        }

        /**
         * Sets both animation values together but leaves animated unchanged. Call setReplace(true)
         * separately if the flag is needed.
         */
        public Builder setAnimations(int enterAnim, int exitAnim) {
            router.setEnterAnim(enterAnim);
            router.setExitAnim(exitAnim);
            return this;
        }

        /**
         * Returns the ActivityRouter being built.
         *
         * @return the built ActivityRouter
         */
        public ActivityRouter build() {
            // No copy is made, so calling build twice returns the same object, and setter calls
            // made after build still change it.
            return router;
        }
    }
}
