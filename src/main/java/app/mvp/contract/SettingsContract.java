package app.mvp.contract;

/**
 * Three member-less nested interfaces, so implementers need no methods.
 */
public interface SettingsContract {

    interface SettingsViewCallback {
    }

    interface SettingsPresenter {
    }

    interface SettingsNavigator {
    }
}
