/*
 * Builds and holds the Retrofit client that every API interface is created from, with Gson set to
 * snake_case field names. Service proxies are cached per interface class, and the cache is dropped
 * whenever a remote-config event brings a different base URL. The last instance built is also kept
 * in a static field, so static callers reach the current factory. The static transformers turn a
 * stream of wrapped HTTP results into their data, sending an error when a result is not ok.
 */
package app.http;

import android.app.Application;

import app.account.TokenManager;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.livedata.LiveDataCallAdapterFactory;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import io.reactivex.schedulers.Schedulers;
import co.rendavo.android.event.Configs;
import co.rendavo.android.util.RemoteConfig;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanrozo.prayer.network.data.BaseHttpResult;
import com.lanrozo.prayer.network.NetworkConfiguration;

import java.util.HashMap;

import logging.CrashReporter;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Retrofit;

public class ApiFactory {
    private final Application application;
    private final TokenManager accountStore;
    /**
     * Read again on each remote-config change to learn the current base URL.
     */
    private final RemoteConfig baseUrlProvider;
    private final CrashReporter signingProvider;

    /**
     * Replaced when the base URL changes, so the services created from it must be reached through
     * the cache and not kept.
     */
    private Retrofit retrofit;
    /**
     * Keyed by interface class and guarded by this object's lock, and cleared whenever the
     * Retrofit instance is replaced.
     */
    private HashMap<Class, Object> serviceCache = new HashMap<>();
    private final Gson gson ;

    /**
     * Holds the most recently constructed factory and is used by the static accessors.
     */
    @Deprecated
    private static ApiFactory instance;

    public ApiFactory(Application application, RemoteConfig baseUrlProvider,
                      TokenManager accountStore, CrashReporter signingProvider, String baseUrl) {
        this.baseUrlProvider = baseUrlProvider;
        this.application = application;
        this.accountStore = accountStore;
        this.signingProvider = signingProvider;

        // Must exist before the Retrofit build, which passes it to two converter factories.
        gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setLenient()
                .create();

        // Retrofit is built before the network configuration is set up, and both resolve the base
        // URL through the server settings.
        buildRetrofit(baseUrl);
        initNetworkConfig(baseUrl);

        instance = this;

        // Registration comes last, so an event can only reach a factory whose Retrofit is already
        // built.
        EventBus.getDefault().register(this);
    }

    private void buildRetrofit(String configuredUrl) {
        // A base URL set in the server settings (system property or preference) takes the place
        // of the configured one.
        final String baseUrl = ServerSettings.baseUrl(application, configuredUrl);
        String.format("build retrofit with base url: %s", baseUrl);
        // Retrofit tries call adapters and converters in the order they are added and uses the
        // first that accepts a type. LiveData return types therefore go to the LiveData adapter,
        // and RxJava calls subscribe on the io scheduler by default; the upload-log and
        // search-result converters get a chance before plain JSON.
        retrofit = new Retrofit.Builder()
                .client(HttpClientFactory.getClient(application, accountStore, baseUrlProvider, signingProvider))
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(UploadLogConverterFactory.create())
                .addConverterFactory(SearchResultConverterFactory.create(gson))
                .addConverterFactory(JsonConverterFactory.create(gson))
                .baseUrl(baseUrl)
                .build();

        new StringBuilder()
                .append("ApiFactory BaseUrl:==================")
                .append(baseUrl);
    }

    /**
     * Creates the proxy on the first request for an interface and returns that same proxy
     * afterwards, until the cache is cleared.
     */
    public <T> T getCachedService(Class<T> type) {
        synchronized (this) {
            Object tmpService;
            if (!serviceCache.containsKey(type)) {
                tmpService = retrofit.create(type);
                serviceCache.put(type, tmpService);
            } else {
                tmpService = serviceCache.get(type);
            }
            return (T) tmpService;
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoteConfigChanged(Configs.RemoteConfigChanged event) {
        // Goes through the server settings, as the constructor does, so a base URL from those
        // settings still takes the place of the remote one.
        String baseUrl = ServerSettings.baseUrl(application, baseUrlProvider.getBaseUrl());
        Retrofit current = retrofit;
        // Rebuilds only when the resolved URL differs from the current one, so repeated events
        // with the same URL keep the cached services.
        if (current == null || !baseUrl.equals(current.baseUrl().toString())) {
            synchronized (this) {
                buildRetrofit(baseUrl);
                // Cached proxies belong to the old Retrofit, so they are dropped and rebuilt on
                // the next request.
                serviceCache.clear();
            }
        }
    }


    private void initNetworkConfig(String baseUrl) {
        NetworkConfiguration.Companion.getInstanceLazy().init(ServerSettings.baseUrl(application, baseUrl));
    }

    /**
     * Same as getCachedService: the proxy is cached, not newly created each time.
     */
    public <T> T getService(Class<T> type) {
        return getCachedService(type);
    }

    /**
     * Also returns the cached proxy rather than a fresh one.
     */
    public <T> T createService(Class<T> type) {
        return getCachedService(type);
    }

    /** The service of the current factory (see obtainService). */
    public static <T> T create(Class<T> type) {
        return obtainService(type);
    }

    /**
     * Needs at least one ApiFactory to have been constructed, since it reads the static instance
     * without a null check.
     */
    public static <T> T obtainService(Class<T> type) {
        return instance.getCachedService(type);
    }

    // Emits the data of an ok result, otherwise fails with an OracleHttpException.
    @SuppressWarnings("unchecked")
    public static <DATA> ObservableTransformer<BaseHttpResult<DATA>, DATA> unwrapResult() {
        return observable -> applyUnwrapper(observable);
    }

    /**
     * These four methods return the same unwrapping transformer as unwrapResult and add no
     * scheduling.
     */
    public static <DATA> ObservableTransformer<BaseHttpResult<DATA>, DATA> f() {
        return unwrapResult();
    }

    public static <DATA> ObservableTransformer<BaseHttpResult<DATA>, DATA> httpResultTransformer() {
        return unwrapResult();
    }

    public static <DATA> ObservableTransformer<BaseHttpResult<DATA>, DATA> transformer() {
        return unwrapResult();
    }

    public static <DATA> ObservableTransformer<BaseHttpResult<DATA>, DATA> defaultTransformer() {
        return unwrapResult();
    }

    /** Unwraps the result and makes the call on the io scheduler. */
    @SuppressWarnings("unchecked")
    public static <DATA> ObservableTransformer<BaseHttpResult<DATA>, DATA> ioTransformer() {
        // subscribeOn is applied before the unwrapping step, so the upstream call runs on io
        // whatever the call adapter's default scheduler is.
        return observable -> applyUnwrapper(observable.subscribeOn(Schedulers.io()));
    }

    public static <DATA> ObservableTransformer<BaseHttpResult<DATA>, DATA> applySchedulers() {
        return ioTransformer();
    }

    public static io.reactivex.Scheduler getScheduler() {
        return Schedulers.io();
    }

    /**
     * Each result becomes a stream of its data or an error via flatMap; raw types let one
     * unwrapper serve every data type.
     */
    private static ObservableSource applyUnwrapper(Observable observable) {
        return observable
                .flatMap(new ResponseUnwrapper());
    }

}
