/*
 * Builds a new PodcastRepositoryImpl on every get call. It pulls the coroutine context, podcast
 * cache, session cache, remote source and database from their providers at that moment, not when
 * the factory is made. create is a static route to the same constructor.
 */
package lorrevik.com.muslim.android.data.repository;

import kotlin.coroutines.CoroutineContext;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.prefs.PodcastCache;
import app.prefs.SessionCache;
import lorrevik.com.muslim.android.data.db.AppDatabase;
import lorrevik.com.muslim.android.data.source.remote.RemoteData;

public final class PodcastRepositoryFactory implements Factory<PodcastRepositoryImpl> {
    private final Provider<CoroutineContext> ioDispatcher;

    private final Provider<PodcastCache> podcastCache;

    private final Provider<SessionCache> sessionCache;

    private final Provider<RemoteData> remote;

    private final Provider<AppDatabase> database;

    public PodcastRepositoryFactory(Provider<CoroutineContext> ioDispatcher,
            Provider<PodcastCache> podcastCache, Provider<SessionCache> sessionCache,
            Provider<RemoteData> remote, Provider<AppDatabase> database) {
        this.ioDispatcher = ioDispatcher;
        this.podcastCache = podcastCache;
        this.sessionCache = sessionCache;
        this.remote = remote;
        this.database = database;
    }

    public static PodcastRepositoryFactory create(Provider<CoroutineContext> ioDispatcher,
            Provider<PodcastCache> podcastCache, Provider<SessionCache> sessionCache,
            Provider<RemoteData> remote, Provider<AppDatabase> database) {
        return new PodcastRepositoryFactory(ioDispatcher, podcastCache, sessionCache, remote, database);
    }

    @Override
    public PodcastRepositoryImpl get() {
        // No instance is kept, so two get calls give two repositories. Providers are read in the
        // order the repository constructor takes its parameters.
        return new PodcastRepositoryImpl(ioDispatcher.get(),podcastCache.get(),sessionCache.get(),remote.get(),database.get());
    }
}
