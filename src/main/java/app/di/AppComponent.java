/*
 * Builds the app's object graph by hand. The component holds one InstanceProvider field per
 * dependency, and the constructor fills each field from this component and an integer id.
 * SwitchingProvider.get turns an id into an object through a switch. Each case asks sibling
 * provider fields on the same component for its own inputs, so one request for a use case walks
 * down through mappers, repositories, the API service, the Retrofit and OkHttp clients, the Room
 * database and the encrypted preferences. The cases share the ContextModule's Context, and every
 * provider field must be assigned before any get runs, because the cases read those fields at call
 * time.
 */
package app.di;

import android.app.ActivityManager;
import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Log;

import androidx.room.DatabaseConfiguration;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import app.data.api.ApiService;
import api.AuthInterceptor;

import checks.NullChecks;

import collections.ListAccess;

import com.google.common.collect.ImmutableSet;
import com.obritec.android.tv.TVApp;
import com.obritec.android.tv.download.FileDownloader;
import com.obritec.data.local.AppDatabase;
import com.obritec.data.model.response.MovieResponse;
import com.obritec.data.network.HeaderInterceptor;
import com.obritec.data.network.TokenAuthenticator;
import com.obritec.data.repository.implement.AvatarRepositoryImpl;
import com.obritec.data.repository.implement.MovieRepositoryImpl;
import com.obritec.data.repository.implement.SettingRepositoryImpl;
import com.obritec.data.repository.implement.UserRepositoryImpl;
import com.obritec.domain.model.Movie;
import com.obritec.domain.usecase.avatar.GetAvatarsUseCase;
import com.obritec.domain.usecase.movie.AddToHistoryUseCase;
import com.obritec.domain.usecase.movie.AddToWatchListUseCase;
import com.obritec.domain.usecase.movie.ClearHistoryUseCase;
import com.obritec.domain.usecase.movie.ContinueWatchUseCase;
import com.obritec.domain.usecase.movie.GetEpisodeDetailUseCase;
import com.obritec.domain.usecase.movie.GetHistoryUseCase;
import com.obritec.domain.usecase.movie.GetListContinueWatchUseCase;
import com.obritec.domain.usecase.movie.GetListEpisodeUseCase;
import com.obritec.domain.usecase.movie.GetListSeasonUseCase;
import com.obritec.domain.usecase.movie.GetMovieDetailUseCase;
import com.obritec.domain.usecase.movie.GetMoviesUseCase;
import com.obritec.domain.usecase.movie.HomeUseCase;
import com.obritec.domain.usecase.movie.RemoveContinueWatchUseCase;
import com.obritec.domain.usecase.movie.RemoveFromWatchListUseCase;
import com.obritec.domain.usecase.movie.SearchUseCase;
import com.obritec.domain.usecase.movie.TopSearchUseCase;
import com.obritec.domain.usecase.setting.LatestVersionUseCase;
import com.obritec.domain.usecase.user.ChangePasswordUseCase;
import com.obritec.domain.usecase.user.CheckFirstRunUseCase;
import com.obritec.domain.usecase.user.GetUserInfoUseCase;
import com.obritec.domain.usecase.user.GetWatchListUseCase;
import com.obritec.domain.usecase.user.LoginUseCase;
import com.obritec.domain.usecase.user.LoginWithCodeUseCase;
import com.obritec.domain.usecase.user.LogoutUseCase;
import com.obritec.domain.usecase.user.RegisterUseCase;
import com.obritec.domain.usecase.user.UpdateAvatarUseCase;
import com.squareup.moshi.Moshi;

import config.ApiEndpoints;

import retrofit2.converter.moshi.MoshiConverterFactory;

import app.local.HistoryDao;
import app.local.WatchListDao;

import db.AvatarRepository;
import db.MovieRepository;
import db.SettingRepository;
import db.UserRepository;

import okhttp3.OkHttpClient;

import app.mapper.AvatarMapper;
import app.mapper.CastMapper;
import app.mapper.CompanyMapper;
import app.mapper.ContinueWatchMapper;
import app.mapper.CountryMapper;
import app.mapper.EpisodeDetailMapper;
import app.mapper.EpisodeListMapper;
import app.mapper.FilterMapper;
import app.mapper.GenreMapper;
import app.mapper.HomeMapper;
import app.mapper.LatestVersionMapper;
import app.mapper.LoginResponseMapper;
import app.mapper.MovieItemMapper;
import app.mapper.MovieMapper;
import app.mapper.PageDataMapper;
import app.mapper.SeasonListMapper;
import app.mapper.ShortcutMapper;
import app.mapper.TabMapper;
import app.mapper.UserResponseMapper;
import app.mapper.VersionSettingsMapper;
import app.mapper.VoteMapper;

import modules.ContextModule;

import preferences.PreferencesStore;

import provider.InstanceProvider;

import retrofit2.Retrofit;

import store.SessionStore;
import store.TelegramLinkUseCase;
import settings.GetGeneralSettingsUseCase;
import settings.SaveGeneralSettingsUseCase;

import app.user.UserDataHolder;
import app.user.UserRepositoryHolder;
import app.user.UserRepositoryWrapper;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import javax.crypto.KeyGenerator;

import okhttp3.CertificatePinner;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Implements the three methods of AppComponentBase: injection into the application object, an
 * empty set, and a child builder. All dependency construction is delegated to the provider fields
 * below.
 */
public final class AppComponent extends AppComponentBase {
    /** Name of the encrypted preferences file. */
    public static final String PREFERENCES_NAME = "obritec_tv_prefs";

    /**
     * Holds the same object as this, and newChildBuilder passes it to each child builder.
     */
    public final AppComponent self = this;
    /**
     * Supplies the Context read by cases 2, 4, 9 and 16. If its context field is null, each of
     * those cases throws a NullPointerException instead of building its object.
     */
    public final ContextModule applicationModule;
    /**
     * Filled with id 2, the case that creates or reuses the keystore master key and opens the
     * encrypted preferences file.
     */
    public InstanceProvider<EncryptedSharedPreferences> encryptedPreferences;
    public InstanceProvider<Moshi> moshi;
    /**
     * Filled with id 1. SessionStore, the settings repository, the HTTP client, both user and
     * movie repositories and the settings use cases all take their PreferencesStore from here.
     */
    public InstanceProvider<PreferencesStore> encryptedPreferenceStore;
    public InstanceProvider<SessionStore> sessionStore;
    public InstanceProvider<FileDownloader> fileDownloader;
    /**
     * Filled with id 9, the case that adds the header, auth and logging interceptors, the token
     * authenticator and certificate pins.
     */
    public InstanceProvider<OkHttpClient> okHttpClient;
    public InstanceProvider<Retrofit> retrofit;
    public InstanceProvider<ApiService> apiService;
    public InstanceProvider<SettingRepository> settingDataSource;
    public InstanceProvider<LatestVersionMapper> latestVersionMapper;
    public InstanceProvider<VersionSettingsMapper> versionSettingsMapper;
    public InstanceProvider<LatestVersionUseCase> latestVersionUseCase;
    public InstanceProvider<TelegramLinkUseCase> telegramLinkUseCase;
    /**
     * Filled with id 16. Both DAO cases, 15 and 21, read this field, so asking for either DAO
     * first opens the database.
     */
    public InstanceProvider<AppDatabase> appDatabase;
    public InstanceProvider<WatchListDao> watchListDao;
    public InstanceProvider<UserRepository> userDataSource;
    public InstanceProvider<ChangePasswordUseCase> changePasswordUseCase;
    public InstanceProvider<LoginResponseMapper> loginResponseMapper;
    public InstanceProvider<LoginWithCodeUseCase> loginWithCodeUseCase;
    public InstanceProvider<HistoryDao> historyDao;
    public InstanceProvider<MovieRepository> movieService;
    public InstanceProvider<GenreMapper> genreMapper;
    public InstanceProvider<CastMapper> castMapper;
    public InstanceProvider<CountryMapper> countryMapper;
    public InstanceProvider<VoteMapper> voteMapper;
    public InstanceProvider<CompanyMapper> companyMapper;
    public InstanceProvider<MovieMapper> movieDomainMapper;
    public InstanceProvider<ContinueWatchMapper> continueWatchMapper;
    public InstanceProvider<GetListContinueWatchUseCase> getListContinueWatchUseCase;
    public InstanceProvider<GetMovieDetailUseCase> getMovieDetailUseCase;
    public InstanceProvider<EpisodeListMapper> episodeListMapper;
    public InstanceProvider<SeasonListMapper> seasonListMapper;
    public InstanceProvider<GetListSeasonUseCase> getListSeasonUseCase;
    /**
     * Filled with id 33. The wrapper is built around the same userDataSource provider that the
     * user use cases read.
     */
    public InstanceProvider<UserRepositoryWrapper> userInfoRepository;
    public InstanceProvider<MovieItemMapper> movieItemMapper;
    public InstanceProvider<GetHistoryUseCase> movieHistoryUseCase;
    public InstanceProvider<ClearHistoryUseCase> clearHistoryUseCase;
    public InstanceProvider<FilterMapper> filterMapper;
    public InstanceProvider<ShortcutMapper> shortcutMapper;
    public InstanceProvider<TabMapper> tabMapper;
    public InstanceProvider<HomeMapper> homeMapper;
    public InstanceProvider<HomeUseCase> homeUseCase;
    public InstanceProvider<LoginUseCase> loginUseCase;
    public InstanceProvider<UserRepositoryHolder> userAvatarRepository;
    public InstanceProvider<AvatarRepository> avatarDataSource;
    public InstanceProvider<AvatarMapper> avatarMapper;
    public InstanceProvider<GetAvatarsUseCase> avatarUseCase;
    public InstanceProvider<UserDataHolder> userSessionRepository;
    public InstanceProvider<UpdateAvatarUseCase> updateAvatarUseCase;
    public InstanceProvider<GetListEpisodeUseCase> getListEpisodeUseCase;
    public InstanceProvider<RemoveContinueWatchUseCase> removeContinueWatchUseCase;
    public InstanceProvider<AddToWatchListUseCase> addToWatchListUseCase;
    public InstanceProvider<RemoveFromWatchListUseCase> removeFromWatchListUseCase;
    public InstanceProvider<GetMoviesUseCase> getMoviesUseCase;
    /**
     * The type arguments pair the network MovieResponse with the domain Movie. Case 55 builds this
     * mapper around the MovieMapper from movieDomainMapper.
     */
    public InstanceProvider<PageDataMapper<MovieResponse, Movie, MovieMapper>> movieResponseMapper;
    public InstanceProvider<GetWatchListUseCase> getWatchListUseCase;
    public InstanceProvider<EpisodeDetailMapper> episodeDetailMapper;
    public InstanceProvider<GetEpisodeDetailUseCase> getEpisodeDetailUseCase;
    public InstanceProvider<GetGeneralSettingsUseCase> getGeneralSettingsUseCase;
    public InstanceProvider<SaveGeneralSettingsUseCase> saveGeneralSettingsUseCase;
    public InstanceProvider<AddToHistoryUseCase> addToHistoryUseCase;
    public InstanceProvider<ContinueWatchUseCase> continueWatchUseCase;
    public InstanceProvider<LogoutUseCase> logoutUseCase;
    public InstanceProvider<RegisterUseCase> registerUseCase;
    public InstanceProvider<SearchUseCase> searchUseCase;
    public InstanceProvider<TopSearchUseCase> topSearchUseCase;
    public InstanceProvider<CheckFirstRunUseCase> checkFirstRunUseCase;
    public InstanceProvider<UserResponseMapper> userResponseMapper;
    public InstanceProvider<GetUserInfoUseCase> getUserInfoUseCase;
    /**
     * Each integer passed here matches the case in SwitchingProvider.get that builds the field's
     * type, for example 2 for EncryptedSharedPreferences and 9 for OkHttpClient. Nothing here asks
     * a provider for a value, which matters because the cases read fields that may be assigned
     * later in this constructor.
     */
    public AppComponent(ContextModule applicationModule) {
        this.applicationModule = applicationModule;

        // Ids are not in field order: encryptedPreferences gets 2, while sessionStore, assigned
        // fourth, gets 0. To add a dependency, pick an id no field uses yet, 69 onward, and add a
        // case with the same number. Otherwise get falls through to the default branch.
        this.encryptedPreferences = android.support.v4.media.b_2.d(this, 2);
        this.moshi = android.support.v4.media.b_2.d(this, 3);
        this.encryptedPreferenceStore = android.support.v4.media.b_2.d(this, 1);
        this.sessionStore = android.support.v4.media.b_2.d(this, 0);
        this.fileDownloader = android.support.v4.media.b_2.d(this, 4);
        // These four lines form the network chain. Case 6 (settings repository) needs 7
        // (ApiService), which needs 8 (Retrofit), which needs 9 (OkHttpClient) and 3 (Moshi).
        this.okHttpClient = android.support.v4.media.b_2.d(this, 9);
        this.retrofit = android.support.v4.media.b_2.d(this, 8);
        this.apiService = android.support.v4.media.b_2.d(this, 7);
        this.settingDataSource = android.support.v4.media.b_2.d(this, 6);
        this.latestVersionMapper = android.support.v4.media.b_2.d(this, 11);
        this.versionSettingsMapper = android.support.v4.media.b_2.d(this, 10);
        this.latestVersionUseCase = android.support.v4.media.b_2.d(this, 5);
        this.telegramLinkUseCase = android.support.v4.media.b_2.d(this, 12);
        // The storage chain runs here. Case 14 (user repository) needs 15 (watch-list DAO), which
        // needs 16 (database), plus 7 and 1.
        this.appDatabase = android.support.v4.media.b_2.d(this, 16);
        this.watchListDao = android.support.v4.media.b_2.d(this, 15);
        this.userDataSource = android.support.v4.media.b_2.d(this, 14);
        this.changePasswordUseCase = android.support.v4.media.b_2.d(this, 13);
        this.loginResponseMapper = android.support.v4.media.b_2.d(this, 18);
        this.loginWithCodeUseCase = android.support.v4.media.b_2.d(this, 17);
        this.historyDao = android.support.v4.media.b_2.d(this, 21);
        this.movieService = android.support.v4.media.b_2.d(this, 20);
        this.genreMapper = android.support.v4.media.b_2.d(this, 24);
        this.castMapper = android.support.v4.media.b_2.d(this, 25);
        this.countryMapper = android.support.v4.media.b_2.d(this, 26);
        this.voteMapper = android.support.v4.media.b_2.d(this, 27);
        this.companyMapper = android.support.v4.media.b_2.d(this, 28);
        // Case 23 builds MovieMapper from the five small mappers with ids 24 to 28, assigned just
        // above.
        this.movieDomainMapper = android.support.v4.media.b_2.d(this, 23);
        this.continueWatchMapper = android.support.v4.media.b_2.d(this, 22);
        // Case 19 needs movieService (20) and continueWatchMapper (22), and the latter in turn
        // needs movieDomainMapper (23).
        this.getListContinueWatchUseCase = android.support.v4.media.b_2.d(this, 19);
        this.getMovieDetailUseCase = android.support.v4.media.b_2.d(this, 29);
        this.episodeListMapper = android.support.v4.media.b_2.d(this, 32);
        this.seasonListMapper = android.support.v4.media.b_2.d(this, 31);
        this.getListSeasonUseCase = android.support.v4.media.b_2.d(this, 30);
        this.userInfoRepository = android.support.v4.media.b_2.d(this, 33);
        this.movieItemMapper = android.support.v4.media.b_2.d(this, 35);
        this.movieHistoryUseCase = android.support.v4.media.b_2.d(this, 34);
        this.clearHistoryUseCase = android.support.v4.media.b_2.d(this, 36);
        this.filterMapper = android.support.v4.media.b_2.d(this, 40);
        this.shortcutMapper = android.support.v4.media.b_2.d(this, 39);
        this.tabMapper = android.support.v4.media.b_2.d(this, 41);
        // Case 38 builds HomeMapper from movieDomainMapper, shortcutMapper, filterMapper,
        // tabMapper and continueWatchMapper. Shortcut mapping asks filterMapper again through case
        // 39.
        this.homeMapper = android.support.v4.media.b_2.d(this, 38);
        this.homeUseCase = android.support.v4.media.b_2.d(this, 37);
        this.loginUseCase = android.support.v4.media.b_2.d(this, 42);
        this.userAvatarRepository = android.support.v4.media.b_2.d(this, 43);
        this.avatarDataSource = android.support.v4.media.b_2.d(this, 45);
        this.avatarMapper = android.support.v4.media.b_2.d(this, 46);
        this.avatarUseCase = android.support.v4.media.b_2.d(this, 44);
        this.userSessionRepository = android.support.v4.media.b_2.d(this, 47);
        this.updateAvatarUseCase = android.support.v4.media.b_2.d(this, 48);
        this.getListEpisodeUseCase = android.support.v4.media.b_2.d(this, 49);
        this.removeContinueWatchUseCase = android.support.v4.media.b_2.d(this, 50);
        this.addToWatchListUseCase = android.support.v4.media.b_2.d(this, 51);
        this.removeFromWatchListUseCase = android.support.v4.media.b_2.d(this, 52);
        this.getMoviesUseCase = android.support.v4.media.b_2.d(this, 53);
        this.movieResponseMapper = android.support.v4.media.b_2.d(this, 55);
        this.getWatchListUseCase = android.support.v4.media.b_2.d(this, 54);
        this.episodeDetailMapper = android.support.v4.media.b_2.d(this, 57);
        this.getEpisodeDetailUseCase = android.support.v4.media.b_2.d(this, 56);
        this.getGeneralSettingsUseCase = android.support.v4.media.b_2.d(this, 58);
        this.saveGeneralSettingsUseCase = android.support.v4.media.b_2.d(this, 59);
        this.addToHistoryUseCase = android.support.v4.media.b_2.d(this, 60);
        this.continueWatchUseCase = android.support.v4.media.b_2.d(this, 61);
        this.logoutUseCase = android.support.v4.media.b_2.d(this, 62);
        this.registerUseCase = android.support.v4.media.b_2.d(this, 63);
        this.searchUseCase = android.support.v4.media.b_2.d(this, 64);
        this.topSearchUseCase = android.support.v4.media.b_2.d(this, 65);
        this.checkFirstRunUseCase = android.support.v4.media.b_2.d(this, 66);
        this.userResponseMapper = android.support.v4.media.b_2.d(this, 68);
        // The highest id used is 68, and case 67 needs it. Any id outside 0 to 68 reaches the
        // AssertionError in get.
        this.getUserInfoUseCase = android.support.v4.media.b_2.d(this, 67);
    }

    /**
     * Called on the application object so it receives its session store.
     */
    @Override
    public final void inject(TVApp app) {
        // The first call can run the whole preferences chain: case 0 needs 1, which needs 2
        // (keystore and encrypted file) and 3. Any keystore or file failure therefore surfaces
        // from this call, unchecked.
        app.sessionStore = this.sessionStore.get();
    }

    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        // This component adds no flags, so the result is always an empty immutable set.
        return ImmutableSet.of();
    }

    @Override
    public final ChildComponentBuilder newChildBuilder() {
        // Passes self, which is this same component, so child components resolve dependencies
        // through these provider fields.
        return new ChildComponentBuilder(this.self);
    }

    /**
     * One provider class covers every dependency. The id chosen at construction decides which case
     * in get builds the value, and the stored component gives each case access to the other
     * providers.
     */
    public static final class SwitchingProvider<T> implements InstanceProvider<T> {
        /**
         * The component whose provider fields each case reads. They must all be assigned before
         * get runs.
         */
        public final AppComponent appComponent;

        /**
         * Selects the switch case in get. It is fixed for the provider's life, so one provider
         * always builds the same type.
         */
        public final int id;

        public SwitchingProvider(AppComponent appComponent, int id) {
            this.appComponent = appComponent;
            this.id = id;
        }

        /**
         * Every case casts to T unchecked. If T does not match the case's type, no error occurs
         * here; the ClassCastException appears where the caller uses the value.
         */
        @Override
        public final T get() {
            // The try covers all cases so that checked exceptions from KeyStore, KeyGenerator and
            // EncryptedSharedPreferences can leave get, which declares none.
            try {
                switch (this.id) {
                    case 0:
                        // Wraps the PreferencesStore from case 1.
                        return (T) new SessionStore(this.appComponent.encryptedPreferenceStore.get());
                    case 1:
                        // Combines the encrypted preferences (case 2) with the Moshi instance
                        // (case 3).
                        return (T) new PreferencesStore(this.appComponent.encryptedPreferences.get(), this.appComponent.moshi.get());
                    case 2: {
                        // The context null check runs before any key work, so a missing context
                        // fails without touching the keystore.
                        Context context = this.appComponent.applicationModule.context;
                        if (context == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        }
                        // The purposes value 3 is KeyProperties.PURPOSE_ENCRYPT (1) OR
                        // PURPOSE_DECRYPT (2), as the message on the purposes check also states.
                        // The spec asks for AES in GCM mode with a 256-bit key and no padding.
                        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
                                .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
                        // Fails with the given message if the builder returned null.
                        NullChecks.checkNotNullExpressionValue(spec, "Builder(MasterKey.DEFAUL\u2026IZE)\n            .build()");
                        context.getApplicationContext();
                        // The checks from here down to the authentication check compare the spec
                        // with the values set just above, so with this spec every one passes. They
                        // matter only if the spec is edited: setKeySize(128), for example, stops
                        // at the size check with "invalid key size, want 256 bits got 128 bits".
                        if (!"_androidx_security_master_key_".equals(spec.getKeystoreAlias())) {
                            throw new IllegalArgumentException("KeyGenParamSpec's key alias does not match provided alias (_androidx_security_master_key_ vs "
                                    + spec.getKeystoreAlias());
                        }
                        if (spec.getKeySize() != MasterKey.DEFAULT_AES_GCM_MASTER_KEY_SIZE) {
                            throw new IllegalArgumentException(new StringBuilder("invalid key size, want 256 bits got ")
                                    .append(spec.getKeySize()).append(" bits").toString());
                        }
                        if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                            throw new IllegalArgumentException(new StringBuilder("invalid block mode, want GCM got ")
                                    .append(Arrays.toString(spec.getBlockModes())).toString());
                        }
                        // Purposes must be exactly 3. Encrypt alone (1) would fail here.
                        if (spec.getPurposes() != 3) {
                            throw new IllegalArgumentException(new StringBuilder("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ")
                                    .append(spec.getPurposes()).toString());
                        }
                        if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                            throw new IllegalArgumentException(new StringBuilder("invalid padding mode, want NoPadding got ")
                                    .append(Arrays.toString(spec.getEncryptionPaddings())).toString());
                        }
                        // This spec never sets user authentication, so the first operand is false
                        // and the check passes.
                        if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                            throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                        }
                        // Generate the master key in the Android keystore if it is not there yet.
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        // AndroidKeyStore must be loaded, with a null parameter, before
                        // containsAlias or deleteEntry can be called on it.
                        keyStore.load(null);
                        // Generates a key only when the alias is absent. Later calls, including
                        // after an app restart, reuse the key already stored in the keystore.
                        if (!keyStore.containsAlias(spec.getKeystoreAlias())) {
                            try {
                                KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                                keyGenerator.init(spec);
                                keyGenerator.generateKey();
                            } catch (ProviderException e) {
                                throw new GeneralSecurityException(e.getMessage(), e);
                            }
                        }
                        // Builds the MasterKey handle from the same spec, so it refers to the
                        // alias checked or generated above.
                        MasterKey masterKey = new MasterKey.Builder(context).setKeyGenParameterSpec(spec).build();
                        Object preferences;
                        try {
                            // AES256_SIV encrypts preference keys deterministically, so a given
                            // key name always maps to the same stored entry. AES256_GCM encrypts
                            // the values.
                            preferences = EncryptedSharedPreferences.create(context, PREFERENCES_NAME, masterKey,
                                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                        } catch (Exception e) {
                            // Drop the unusable key and retry once.
                            try {
                                // Any failure from the first create lands here, whatever the
                                // cause. The alias is removed, and errors from the removal itself
                                // are swallowed so the retry still runs.
                                KeyStore staleKeyStore = KeyStore.getInstance("AndroidKeyStore");
                                staleKeyStore.load(null);
                                staleKeyStore.deleteEntry(spec.getKeystoreAlias());
                            } catch (Exception ignored) {
                            }
                            // The retry uses the same masterKey object. If this second create
                            // throws, the exception leaves get through sneakyThrow.
                            preferences = EncryptedSharedPreferences.create(context, PREFERENCES_NAME, masterKey,
                                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                        }
                        return (T) preferences;
                    }
                    case 3:
                        // A Moshi with no custom adapters added. Cases 1 and 8 both take their
                        // Moshi from this provider.
                        return (T) new Moshi.Builder().build();
                    case 4:
                        Context context2 = this.appComponent.applicationModule.context;
                        if (context2 != null) {
                            // Needs only the module's Context, and throws the same
                            // NullPointerException as case 2 when it is null.
                            return (T) new FileDownloader(context2);
                        }
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    case 5:
                        // Combines the settings repository (case 6) with the version mapper (case
                        // 10, which wraps case 11).
                        return (T) new LatestVersionUseCase(this.appComponent.settingDataSource.get(), this.appComponent.versionSettingsMapper.get());
                    case 6:
                        ApiService apiService = this.appComponent.apiService.get();
                        PreferencesStore preferencesStore = this.appComponent.encryptedPreferenceStore.get();
                        NullChecks.checkNotNullParameter(apiService, "apiService");
                        NullChecks.checkNotNullParameter(preferencesStore, "encryptedPreference");
                        // The null-parameter checks run after both get calls, so a failure in
                        // either provider surfaces before these checks are reached.
                        return (T) new SettingRepositoryImpl(apiService, preferencesStore);
                    case 7:
                        Retrofit restClient = this.appComponent.retrofit.get();
                        NullChecks.checkNotNullParameter(restClient, "retrofit");
                        // Retrofit builds the ApiService implementation at run time from the
                        // interface's annotations, using the base URL and converter set in case 8.
                        Object service = restClient.create(ApiService.class);
                        NullChecks.checkNotNullExpressionValue(service, "retrofit.create(ApiService::class.java)");
                        return (T) service;
                    case 8:
                        OkHttpClient httpClient = this.appComponent.okHttpClient.get();
                        Moshi moshi = this.appComponent.moshi.get();
                        NullChecks.checkNotNullParameter(httpClient, "okHttpClient");
                        NullChecks.checkNotNullParameter(moshi, "moshi");
                        Retrofit.Builder restBuilder = new Retrofit.Builder();
                        restBuilder.client(httpClient);
                        // Retrofit rejects a string that is not a valid HTTP or HTTPS URL, and a
                        // base URL with path segments must end in "/". Either failure surfaces
                        // from this get.
                        restBuilder.baseUrl(ApiEndpoints.INSTANCE.getBaseUrl());
                        // Moshi is the only converter, so request and response bodies are
                        // converted through Moshi adapters.
                        restBuilder.addConverterFactory(MoshiConverterFactory.create(moshi));
                        return (T) restBuilder.build();
                    case 9:
                        Context context3 = this.appComponent.applicationModule.context;
                        if (context3 != null) {
                            PreferencesStore preferencesStore2 = this.appComponent.encryptedPreferenceStore.get();
                            NullChecks.checkNotNullParameter(preferencesStore2, "encryptedPreference");
                            // Level NONE makes this interceptor log nothing, even though it stays
                            // in the chain.
                            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                            httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
                            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                            // OkHttp runs application interceptors in the order added: header,
                            // then auth, then logging. The logging interceptor therefore sees each
                            // request after the first two have changed it.
                            clientBuilder.addInterceptor(new HeaderInterceptor(context3, preferencesStore2));
                            clientBuilder.addInterceptor(new AuthInterceptor(preferencesStore2));
                            // OkHttp calls the authenticator when a response asks for
                            // authentication, such as a 401. It runs separately from the
                            // interceptor chain above.
                            clientBuilder.authenticator(new TokenAuthenticator(context3, preferencesStore2));
                            clientBuilder.addInterceptor(httpLoggingInterceptor);
                            CertificatePinner.Builder pinnerBuilder = new CertificatePinner.Builder();
                            ApiEndpoints apiEndpoints = ApiEndpoints.INSTANCE;
                            String pattern = apiEndpoints.getPinPattern();
                            String[] pins = apiEndpoints.getPins();
                            // Iterates over a copy of the pin array. Every pin is registered for
                            // the same host pattern, and OkHttp accepts a connection when at least
                            // one of that host's pins matches the certificate chain. With an empty
                            // array the loop adds nothing for the pattern.
                            String[] pinsCopy = Arrays.copyOf(pins, pins.length);
                            NullChecks.checkNotNullParameter(pattern, "pattern");
                            NullChecks.checkNotNullParameter(pinsCopy, "pins");
                            for (String pin : pinsCopy) {
                                pinnerBuilder.add(pattern, pin);
                            }
                            CertificatePinner certificatePinner = pinnerBuilder.build();
                            clientBuilder.certificatePinner(certificatePinner);
                            return (T) clientBuilder.build();
                        }
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    case 10:
                        // Needs LatestVersionMapper from case 11.
                        return (T) new VersionSettingsMapper(this.appComponent.latestVersionMapper.get());
                    case 11:
                        return (T) new LatestVersionMapper();
                    case 12:
                        return (T) new TelegramLinkUseCase();
                    case 13:
                        // Uses the user repository from case 14.
                        return (T) new ChangePasswordUseCase(this.appComponent.userDataSource.get());
                    case 14:
                        ApiService apiService2 = this.appComponent.apiService.get();
                        PreferencesStore preferencesStore3 = this.appComponent.encryptedPreferenceStore.get();
                        WatchListDao watchListDao = this.appComponent.watchListDao.get();
                        NullChecks.checkNotNullParameter(apiService2, "apiService");
                        NullChecks.checkNotNullParameter(preferencesStore3, "encryptedPreference");
                        NullChecks.checkNotNullParameter(watchListDao, "watchListDao");
                        // The repository receives the API service, the preferences store and the
                        // watch-list DAO. Building it therefore also opens the database through
                        // case 15.
                        return (T) new UserRepositoryImpl(apiService2, preferencesStore3, watchListDao);
                    case 15:
                        AppDatabase appDatabase = this.appComponent.appDatabase.get();
                        NullChecks.checkNotNullParameter(appDatabase, "appDatabase");
                        // Room's DAO accessor on the database from case 16. A null result is
                        // turned into the same NullPointerException as the other context checks.
                        WatchListDao providedWatchListDao = appDatabase.watchListDao();
                        if (providedWatchListDao != null) {
                            return (T) providedWatchListDao;
                        }
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    case 16: {
                        Context context4 = this.appComponent.applicationModule.context;
                        if (context4 == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        }
                        // Blank names are rejected too: trim turns "  " into an empty string,
                        // which fails the length check.
                        String databaseName = ApiEndpoints.INSTANCE.getDatabaseName();
                        if (databaseName == null || databaseName.trim().length() == 0) {
                            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                        }
                        // Journal mode defaults to write-ahead logging.
                        RoomDatabase.JournalMode journalMode = RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING;
                        // "activity" is the Context.ACTIVITY_SERVICE key. When the service is
                        // unavailable (null) or the device reports low RAM, the mode becomes
                        // TRUNCATE; only a non-null manager on a device that is not low-RAM keeps
                        // WRITE_AHEAD_LOGGING.
                        ActivityManager activityManager = (ActivityManager) context4.getSystemService("activity");
                        // Low-RAM devices fall back to TRUNCATE journaling.
                        RoomDatabase.JournalMode resolvedMode = activityManager != null && !activityManager.isLowRamDevice()
                                ? journalMode : RoomDatabase.JournalMode.TRUNCATE;
                        // Room loads the generated AppDatabase implementation by name and opens it
                        // with its default open helper factory and I/O executor.
                        return (T) Room.databaseBuilder(context4, AppDatabase.class, databaseName)
                                .setJournalMode(resolvedMode).build();
                    }
                    case 17:
                        // Login with a code shares the user repository and the login response
                        // mapper with cases 42, 47 and 63.
                        return (T) new LoginWithCodeUseCase(this.appComponent.userDataSource.get(), this.appComponent.loginResponseMapper.get());
                    case 18:
                        return (T) new LoginResponseMapper();
                    case 19:
                        return (T) new GetListContinueWatchUseCase(this.appComponent.movieService.get(), this.appComponent.continueWatchMapper.get());
                    case 20:
                        ApiService apiService3 = this.appComponent.apiService.get();
                        PreferencesStore preferencesStore4 = this.appComponent.encryptedPreferenceStore.get();
                        WatchListDao watchListDao2 = this.appComponent.watchListDao.get();
                        HistoryDao historyDao = this.appComponent.historyDao.get();
                        NullChecks.checkNotNullParameter(apiService3, "apiService");
                        NullChecks.checkNotNullParameter(preferencesStore4, "encryptedPreference");
                        NullChecks.checkNotNullParameter(watchListDao2, "watchListDao");
                        NullChecks.checkNotNullParameter(historyDao, "historyDao");
                        // Takes both DAOs, so building the movie repository opens the database and
                        // asks for cases 15 and 21.
                        return (T) new MovieRepositoryImpl(apiService3, preferencesStore4, watchListDao2, historyDao);
                    case 21:
                        AppDatabase appDatabase3 = this.appComponent.appDatabase.get();
                        NullChecks.checkNotNullParameter(appDatabase3, "appDatabase");
                        // Same pattern as case 15, but for the history DAO.
                        HistoryDao providedHistoryDao = appDatabase3.historyDao();
                        if (providedHistoryDao != null) {
                            return (T) providedHistoryDao;
                        }
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    case 22:
                        return (T) new ContinueWatchMapper(this.appComponent.movieDomainMapper.get());
                    case 23:
                        // The five arguments come from cases 24 to 28 in that order: genre, cast,
                        // country, vote and company.
                        return (T) new MovieMapper(this.appComponent.genreMapper.get(), this.appComponent.castMapper.get(), this.appComponent.countryMapper.get(), this.appComponent.voteMapper.get(), this.appComponent.companyMapper.get());
                    case 24:
                        return (T) new GenreMapper();
                    case 25:
                        return (T) new CastMapper();
                    case 26:
                        return (T) new CountryMapper();
                    case 27:
                        return (T) new VoteMapper();
                    case 28:
                        return (T) new CompanyMapper();
                    case 29:
                        // Combines the movie repository, the movie mapper and the user repository.
                        return (T) new GetMovieDetailUseCase(this.appComponent.movieService.get(), this.appComponent.movieDomainMapper.get(), this.appComponent.userDataSource.get());
                    case 30:
                        return (T) new GetListSeasonUseCase(this.appComponent.movieService.get(), this.appComponent.seasonListMapper.get());
                    case 31:
                        // Season mapping delegates episode lists to the mapper from case 32.
                        return (T) new SeasonListMapper(this.appComponent.episodeListMapper.get());
                    case 32:
                        return (T) new EpisodeListMapper();
                    case 33:
                        return (T) new UserRepositoryWrapper(this.appComponent.userDataSource.get());
                    case 34:
                        return (T) new GetHistoryUseCase(this.appComponent.movieService.get(), this.appComponent.movieItemMapper.get());
                    case 35:
                        return (T) new MovieItemMapper();
                    case 36:
                        return (T) new ClearHistoryUseCase(this.appComponent.movieService.get());
                    case 37:
                        return (T) new HomeUseCase(this.appComponent.movieService.get(), this.appComponent.homeMapper.get());
                    case 38:
                        // The argument order must match the HomeMapper constructor: movie,
                        // shortcut, filter, tab, then continue-watch mapper.
                        return (T) new HomeMapper(this.appComponent.movieDomainMapper.get(), this.appComponent.shortcutMapper.get(), this.appComponent.filterMapper.get(), this.appComponent.tabMapper.get(), this.appComponent.continueWatchMapper.get());
                    case 39:
                        return (T) new ShortcutMapper(this.appComponent.filterMapper.get());
                    case 40:
                        return (T) new FilterMapper();
                    case 41:
                        return (T) new TabMapper(this.appComponent.movieDomainMapper.get());
                    case 42:
                        return (T) new LoginUseCase(this.appComponent.userDataSource.get(), this.appComponent.loginResponseMapper.get());
                    case 43:
                        // UserRepositoryHolder, UserRepositoryWrapper (33) and UserDataHolder (47)
                        // are each built around the user repository from case 14.
                        return (T) new UserRepositoryHolder(this.appComponent.userDataSource.get());
                    case 44:
                        return (T) new GetAvatarsUseCase(this.appComponent.avatarDataSource.get(), this.appComponent.avatarMapper.get());
                    case 45:
                        ApiService apiService4 = this.appComponent.apiService.get();
                        NullChecks.checkNotNullParameter(apiService4, "apiService");
                        // The avatar repository depends only on the API service.
                        return (T) new AvatarRepositoryImpl(apiService4);
                    case 46:
                        return (T) new AvatarMapper();
                    case 47:
                        return (T) new UserDataHolder(this.appComponent.userDataSource.get(), this.appComponent.loginResponseMapper.get());
                    case 48:
                        return (T) new UpdateAvatarUseCase(this.appComponent.userDataSource.get());
                    case 49:
                        return (T) new GetListEpisodeUseCase(this.appComponent.movieService.get(), this.appComponent.episodeListMapper.get());
                    case 50:
                        return (T) new RemoveContinueWatchUseCase(this.appComponent.movieService.get());
                    case 51:
                        return (T) new AddToWatchListUseCase(this.appComponent.movieService.get(), this.appComponent.userDataSource.get());
                    case 52:
                        return (T) new RemoveFromWatchListUseCase(this.appComponent.movieService.get(), this.appComponent.userDataSource.get());
                    case 53:
                        return (T) new GetMoviesUseCase(this.appComponent.movieService.get(), this.appComponent.movieDomainMapper.get());
                    case 54:
                        // The argument order is user repository, then page mapper (case 55), then
                        // movie repository, which differs from most cases, where the movie
                        // repository comes first.
                        return (T) new GetWatchListUseCase(this.appComponent.userDataSource.get(), this.appComponent.movieResponseMapper.get(), this.appComponent.movieService.get());
                    case 55:
                        // The type arguments are inferred from the field type of
                        // movieResponseMapper.
                        return (T) new PageDataMapper<>(this.appComponent.movieDomainMapper.get());
                    case 56:
                        return (T) new GetEpisodeDetailUseCase(this.appComponent.movieService.get(), this.appComponent.episodeDetailMapper.get());
                    case 57:
                        return (T) new EpisodeDetailMapper();
                    case 58:
                        // The get and save settings use cases (58 and 59) both read the same
                        // PreferencesStore provider.
                        return (T) new GetGeneralSettingsUseCase(this.appComponent.encryptedPreferenceStore.get());
                    case 59:
                        return (T) new SaveGeneralSettingsUseCase(this.appComponent.encryptedPreferenceStore.get());
                    case 60:
                        return (T) new AddToHistoryUseCase(this.appComponent.movieService.get());
                    case 61:
                        return (T) new ContinueWatchUseCase(this.appComponent.movieService.get(), this.appComponent.userDataSource.get());
                    case 62:
                        // The user repository is requested before the movie repository, but it is
                        // passed as the second constructor argument.
                        UserRepository userRepository = this.appComponent.userDataSource.get();
                        return (T) new LogoutUseCase(this.appComponent.movieService.get(), userRepository);
                    case 63:
                        return (T) new RegisterUseCase(this.appComponent.userDataSource.get(), this.appComponent.loginResponseMapper.get());
                    case 64:
                        return (T) new SearchUseCase(this.appComponent.movieService.get(), this.appComponent.movieDomainMapper.get());
                    case 65:
                        return (T) new TopSearchUseCase(this.appComponent.movieService.get(), this.appComponent.movieDomainMapper.get());
                    case 66:
                        return (T) new CheckFirstRunUseCase(this.appComponent.userDataSource.get());
                    case 67:
                        // Needs the user repository and the mapper from case 68.
                        return (T) new GetUserInfoUseCase(this.appComponent.userDataSource.get(), this.appComponent.userResponseMapper.get());
                    case 68:
                        return (T) new UserResponseMapper();
                    default:
                        // Reached only for an id outside 0 to 68. The message carries the id.
                        throw new AssertionError(this.id);
                }
            } catch (Throwable thrown) {
                // Every Throwable, including checked exceptions, RuntimeException and Error, is
                // rethrown as the same object. The throw keyword here only tells the compiler that
                // this path ends, since sneakyThrow never returns.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows checked exceptions without declaring them.
        private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
            // The cast to E is unchecked and erased, so at run time the original object is thrown
            // unchanged, without wrapping.
            throw (E) thrown;
        }
    }
}
