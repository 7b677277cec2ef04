package jui.i18n;

/**
 * Listen for i18n terms changes.
 */
public interface I18nTermsListener {

    /**
     * I18n terms have changed notification.
     */
    public void i18nTermsChanged();

}
