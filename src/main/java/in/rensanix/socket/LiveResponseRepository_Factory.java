package in.rensanix.socket;

import m.c.d;

import o.a.a;

public final class LiveResponseRepository_Factory implements d<LiveResponseRepository> {
    private final a<SocketRemoteDataSource> socketRemoteDataSourceProvider;

    public LiveResponseRepository_Factory(a<SocketRemoteDataSource> socketRemoteDataSourceProvider) {
        this.socketRemoteDataSourceProvider = socketRemoteDataSourceProvider;
    }

    public static LiveResponseRepository_Factory create(a<SocketRemoteDataSource> socketRemoteDataSourceProvider) {
        return new LiveResponseRepository_Factory(socketRemoteDataSourceProvider);
    }

    /**
     * Skips the provider, for callers that already hold a SocketRemoteDataSource.
     */
    public static LiveResponseRepository newInstance(SocketRemoteDataSource socketRemoteDataSource) {
        return new LiveResponseRepository(socketRemoteDataSource);
    }

    @Override
    public LiveResponseRepository get() {
        // Every call fetches a data source again and wraps it in a new repository, because this
        // class keeps no instance.
        return newInstance(this.socketRemoteDataSourceProvider.get());
    }
}
