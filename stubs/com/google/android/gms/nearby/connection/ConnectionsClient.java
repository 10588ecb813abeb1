// Stand-in for Google Play Services Nearby Connections (not served here): a device service; endpoints in one process find each other by service id, connect with the real API's callback order, and FILE payloads are really copied to the receiver's storage with progress.
package com.google.android.gms.nearby.connection;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/** One client is one device: the clients of one process see each other as nearby endpoints. */
public final class ConnectionsClient {
  private static final Map<Context, ConnectionsClient> CLIENTS = new WeakHashMap<>();
  private static final List<ConnectionsClient> ADVERTISERS = new ArrayList<>();
  private static final List<ConnectionsClient> DISCOVERERS = new ArrayList<>();
  private static final List<Link> LINKS = new ArrayList<>();
  private static final Handler MAIN = new Handler(Looper.getMainLooper());
  private static Context process;

  private final Context context;
  private final String endpointId = UUID.randomUUID().toString().substring(0, 4).toUpperCase();
  private String name;
  private String serviceId;
  private ConnectionLifecycleCallback advertisingCallback;
  private EndpointDiscoveryCallback discoveryCallback;

  private ConnectionsClient(Context context) {
    this.context = context;
  }

  public static synchronized ConnectionsClient forContext(Context context) {
    if (process != context.getApplicationContext()) {
      // a new app process: the endpoints of the one before are gone
      process = context.getApplicationContext();
      CLIENTS.clear();
      ADVERTISERS.clear();
      DISCOVERERS.clear();
      LINKS.clear();
    }
    ConnectionsClient client = CLIENTS.get(context);
    if (client == null) {
      client = new ConnectionsClient(context);
      CLIENTS.put(context, client);
    }
    return client;
  }

  /** Both sides of one connection, with each side's callbacks. */
  private static final class Link {
    final ConnectionsClient[] side = new ConnectionsClient[2];
    final ConnectionLifecycleCallback[] lifecycle = new ConnectionLifecycleCallback[2];
    final PayloadCallback[] payloads = new PayloadCallback[2];
    volatile boolean connected;

    int indexOf(ConnectionsClient client) {
      return side[0] == client ? 0 : 1;
    }
  }

  /**
   * AdvertisingOptions and its strategy are ignored in this stub, whereas the real API uses the
   * strategy to decide how endpoints may connect.
   */
  public synchronized Task<Void> startAdvertising(String name, String serviceId,
      ConnectionLifecycleCallback callback, AdvertisingOptions options) {
    this.name = name;
    this.serviceId = serviceId;
    this.advertisingCallback = callback;
    synchronized (ConnectionsClient.class) {
      // A repeated call adds this client to the advertisers again with no error in this stub,
      // unlike the real API, which fails the task with an already-advertising status.
      ADVERTISERS.add(this);
      for (ConnectionsClient discoverer : DISCOVERERS) {
        discoverer.found(this);
      }
    }
    return Tasks.forResult(null);
  }

  /**
   * DiscoveryOptions is ignored here too, and a repeated call is accepted, while the real API
   * fails it with an already-discovering status.
   */
  public Task<Void> startDiscovery(String serviceId, EndpointDiscoveryCallback callback, DiscoveryOptions options) {
    this.serviceId = serviceId;
    this.discoveryCallback = callback;
    synchronized (ConnectionsClient.class) {
      DISCOVERERS.add(this);
      for (ConnectionsClient advertiser : ADVERTISERS) {
        found(advertiser);
      }
    }
    return Tasks.forResult(null);
  }

  private void found(ConnectionsClient advertiser) {
    if (advertiser != this && discoveryCallback != null && serviceId.equals(advertiser.serviceId)) {
      EndpointDiscoveryCallback callback = discoveryCallback;
      MAIN.post(() -> callback.onEndpointFound(advertiser.endpointId,
          new DiscoveredEndpointInfo(advertiser.serviceId, advertiser.name)));
    }
  }

  public Task<Void> requestConnection(String name, String endpointId, ConnectionLifecycleCallback callback) {
    ConnectionsClient target = null;
    synchronized (ConnectionsClient.class) {
      for (ConnectionsClient advertiser : ADVERTISERS) {
        if (advertiser.endpointId.equals(endpointId)) {
          target = advertiser;
        }
      }
      if (target == null) {
        // The task fails with an IOException in this stub, where the real API fails it with an
        // ApiException that carries a status code.
        return Tasks.forException(new IOException("Endpoint " + endpointId + " is not advertising"));
      }
      Link link = new Link();
      link.side[0] = this;
      link.side[1] = target;
      link.lifecycle[0] = callback;
      link.lifecycle[1] = target.advertisingCallback;
      LINKS.add(link);
      ConnectionsClient advertiser = target;
      MAIN.post(() -> {
        link.lifecycle[0].onConnectionInitiated(advertiser.endpointId, new ConnectionInfo(advertiser.name, false));
        link.lifecycle[1].onConnectionInitiated(endpointId(), new ConnectionInfo(name, true));
      });
    }
    return Tasks.forResult(null);
  }

  private String endpointId() {
    return endpointId;
  }

  private static synchronized Link link(ConnectionsClient client, String otherId) {
    for (Link link : LINKS) {
      int i = link.indexOf(client);
      if (link.side[i] == client && link.side[1 - i].endpointId.equals(otherId)) {
        return link;
      }
    }
    return null;
  }

  public Task<Void> acceptConnection(String endpointId, PayloadCallback callback) {
    Link link = link(this, endpointId);
    if (link == null) {
      return Tasks.forException(new IOException("No connection with " + endpointId));
    }
    link.payloads[link.indexOf(this)] = callback;
    if (link.payloads[0] != null && link.payloads[1] != null) {
      link.connected = true;
      MAIN.post(() -> {
        link.lifecycle[0].onConnectionResult(link.side[1].endpointId, new ConnectionResolution(Status.RESULT_SUCCESS));
        link.lifecycle[1].onConnectionResult(link.side[0].endpointId, new ConnectionResolution(Status.RESULT_SUCCESS));
      });
    }
    return Tasks.forResult(null);
  }

  public Task<Void> sendPayload(String endpointId, Payload payload) {
    Link link = link(this, endpointId);
    if (link == null || !link.connected) {
      return Tasks.forException(new IOException("Not connected to " + endpointId));
    }
    int me = link.indexOf(this);
    ConnectionsClient receiver = link.side[1 - me];
    if (payload.getType() == Payload.Type.BYTES) {
      MAIN.post(() -> {
        link.payloads[1 - me].onPayloadReceived(this.endpointId, payload);
        update(link, payload.getId(), PayloadTransferUpdate.Status.SUCCESS, payload.asBytes().length, payload.asBytes().length);
      });
      return Tasks.forResult(null);
    }
    long total = payload.asFile().getSize();
    java.io.File dir = new java.io.File(receiver.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Nearby");
    dir.mkdirs();
    java.io.File target = new java.io.File(dir, String.valueOf(payload.getId()));
    Payload received = new Payload(payload.getId(), Payload.Type.FILE, null, null, new Payload.File(target, total));
    MAIN.post(() -> link.payloads[1 - me].onPayloadReceived(this.endpointId, received));
    new Thread(() -> {
      long done = 0;
      try (InputStream in = new FileInputStream(payload.source().getFileDescriptor());
           OutputStream out = new FileOutputStream(target)) {
        byte[] buffer = new byte[64 * 1024];
        int n;
        while ((n = in.read(buffer)) > 0) {
          if (!link.connected) {
            throw new IOException("Disconnected");
          }
          out.write(buffer, 0, n);
          done += n;
          update(link, payload.getId(), PayloadTransferUpdate.Status.IN_PROGRESS, total, done);
        }
        update(link, payload.getId(), PayloadTransferUpdate.Status.SUCCESS, total, done);
      } catch (IOException e) {
        update(link, payload.getId(), PayloadTransferUpdate.Status.FAILURE, total, done);
      }
    }, "nearby-payload").start();
    return Tasks.forResult(null);
  }

  private static void update(Link link, long id, int status, long total, long done) {
    PayloadTransferUpdate update = new PayloadTransferUpdate(id, status, total, done);
    MAIN.post(() -> {
      for (int i = 0; i < 2; i++) {
        if (link.payloads[i] != null) {
          link.payloads[i].onPayloadTransferUpdate(link.side[1 - i].endpointId, update);
        }
      }
    });
  }

  public void disconnectFromEndpoint(String endpointId) {
    Link link = link(this, endpointId);
    if (link != null) {
      drop(link);
    }
  }

  public void stopAllEndpoints() {
    List<Link> mine = new ArrayList<>();
    synchronized (ConnectionsClient.class) {
      for (Link link : LINKS) {
        if (link.side[0] == this || link.side[1] == this) {
          mine.add(link);
        }
      }
    }
    for (Link link : mine) {
      drop(link);
    }
  }

  /** The other side hears onDisconnected; the side that hangs up does not, as with the real API. */
  private void drop(Link link) {
    synchronized (ConnectionsClient.class) {
      LINKS.remove(link);
    }
    boolean wasConnected = link.connected;
    link.connected = false;
    int other = 1 - link.indexOf(this);
    if (wasConnected) {
      MAIN.post(() -> link.lifecycle[other].onDisconnected(endpointId));
    }
  }

  public void stopAdvertising() {
    synchronized (ConnectionsClient.class) {
      // Discoverers get no onEndpointLost call in this stub, unlike the real API, which reports an
      // endpoint as lost once it is no longer discoverable.
      ADVERTISERS.remove(this);
    }
  }

  public void stopDiscovery() {
    synchronized (ConnectionsClient.class) {
      DISCOVERERS.remove(this);
    }
    discoveryCallback = null;
  }
}
