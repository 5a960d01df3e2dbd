/*
 * Creates LiveResponseRepository objects under Dagger's Factory contract. The constructor and
 * create() only store a Provider of SocketRemoteDataSource. The data source is fetched only when
 * get() runs, and is then handed to newInstance, which builds the repository.
 */
package in.rensanix.socket;

import dagger.internal.Factory;

import in.rensanix.ttsocket.SocketRemoteDataSource;

import javax.inject.Provider;

public final class LiveResponseRepository_Factory implements Factory<LiveResponseRepository> {
    private final Provider<SocketRemoteDataSource> socketRemoteDataSourceProvider;

    public LiveResponseRepository_Factory(Provider<SocketRemoteDataSource> socketRemoteDataSourceProvider) {
        this.socketRemoteDataSourceProvider = socketRemoteDataSourceProvider;
    }

    public static LiveResponseRepository_Factory create(Provider<SocketRemoteDataSource> socketRemoteDataSourceProvider) {
        return new LiveResponseRepository_Factory(socketRemoteDataSourceProvider);
    }

    public static LiveResponseRepository newInstance(SocketRemoteDataSource socketRemoteDataSource) {
        return new LiveResponseRepository(socketRemoteDataSource);
    }

    @Override
    public LiveResponseRepository get() {
        // Nothing is cached here, so each get() call yields a distinct repository object.
        return newInstance(this.socketRemoteDataSourceProvider.get());
    }
}
