package remote;

import api.ApiSpec;

import client.BaseClient;

/** Stands in for a shrunk Play services API client: a BaseClient that is an API client. */
public abstract class RemoteClient extends BaseClient implements ApiSpec.Client {
}
