/*
 * Dagger members injector for SeizeSixtyFourAdapter. It holds three providers, and injectMembers
 * wraps each one in DoubleCheck.lazy and stores the result in one of the adapter's fields. Each
 * Lazy creates its value on the first get() and returns that same value after that.
 */
package app.chapter.adapter;

import app.data.FpPermissionManager;
import app.data.UserSession;

import app.data.ACache;

import com.norvetec.baodian.mvp.ui.adapter.SeizeSixtyFourAdapter;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SeizeSixtyFourAdapterFactory implements MembersInjector<SeizeSixtyFourAdapter> {
    public final Provider<UserSession> repositoryProvider;
    public final Provider<FpPermissionManager> userConfigProvider;
    public final Provider<ACache> seizeProvider;

    public SeizeSixtyFourAdapterFactory(Provider<UserSession> repositoryProvider, Provider<FpPermissionManager> userConfigProvider, Provider<ACache> seizeProvider) {
        this.repositoryProvider = repositoryProvider;
        this.userConfigProvider = userConfigProvider;
        this.seizeProvider = seizeProvider;
    }

    public static MembersInjector<SeizeSixtyFourAdapter> create(Provider<UserSession> repositoryProvider, Provider<FpPermissionManager> userConfigProvider, Provider<ACache> seizeProvider) {
        return new SeizeSixtyFourAdapterFactory(repositoryProvider, userConfigProvider, seizeProvider);
    }

    @Override
    public void injectMembers(SeizeSixtyFourAdapter instance) {
        // Field names do not match provider names: the UserSession provider goes to
        // questionBankProvider, the FpPermissionManager provider to answerProvider, and the ACache
        // provider to dataProvider.
        injectRepository(instance, DoubleCheck.lazy(repositoryProvider));
        injectUserConfig(instance, DoubleCheck.lazy(userConfigProvider));
        injectSeize(instance, DoubleCheck.lazy(seizeProvider));
    }

    /**
     * Static setters allow injection one field at a time; each one just assigns the given Lazy to
     * the adapter field.
     */
    public static void injectSeize(SeizeSixtyFourAdapter instance, Lazy<ACache> dataProvider) {
        instance.dataProvider = dataProvider;
    }

    public static void injectRepository(SeizeSixtyFourAdapter instance, Lazy<UserSession> repositoryProvider) {
        instance.questionBankProvider = repositoryProvider;
    }

    public static void injectUserConfig(SeizeSixtyFourAdapter instance, Lazy<FpPermissionManager> userProvider) {
        instance.answerProvider = userProvider;
    }
}
