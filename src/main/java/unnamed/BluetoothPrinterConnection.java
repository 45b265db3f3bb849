/*
 * Opens an RFCOMM socket to a Bluetooth printer for ESC/POS output. It tries each socket type in
 * turn and remembers, per device address, the type that connected, so that type is tried first
 * next time. connect stops any running discovery, builds the try order, and keeps the first socket
 * that connects as socket and outputStream. disconnect closes both and clears them, so a later
 * connect opens a fresh socket.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.util.Log;

import com.dantsu.escposprinter.connection.DeviceConnection;
import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Bluetooth serial printer connection. Tries each socket type in turn,
 * starting with the one that last worked for the device.
 */
public final class BluetoothPrinterConnection extends DeviceConnection {
  /**
   * Service UUID passed to both SDP-based socket types; the channel type does not use it.
   */
  public static final UUID SERIAL_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

  /**
   * Which socket type answered, per device address: on the next connect it
   * is tried first.
   */
  public static final ConcurrentHashMap<String, SocketType> socketTypes = new ConcurrentHashMap<>();

  public BluetoothSocket socket;
  public final BluetoothAdapter adapter;
  public final BluetoothDevice device;

  public BluetoothPrinterConnection(BluetoothAdapter adapter, BluetoothDevice device) {
    this.adapter = adapter;
    this.device = device;
  }

  /**
   * CHANNEL_1 calls createRfcommSocket through reflection with channel 1, so reflection failures
   * reach the caller as checked exceptions; connect catches them and moves on to the next type.
   */
  public final BluetoothSocket openSocket(SocketType type) throws IOException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    switch (type) {
      case SDP_RECORD:
        return device.createRfcommSocketToServiceRecord(SERIAL_UUID);
      case SDP_RECORD_INSECURE:
        return device.createInsecureRfcommSocketToServiceRecord(SERIAL_UUID);
      case CHANNEL_1:
        return (BluetoothSocket) device.getClass().getMethod("createRfcommSocket", int.class).invoke(device, 1);
      default:
        Errors.throwNoWhenBranchMatched();
        return null;
    }
  }

  @Override
  public final DeviceConnection connect() throws EscPosConnectionException {
    // A non-null outputStream means already connected, so the call returns at once without
    // reconnecting.
    if (this.outputStream == null) {
      try {
        // Discovery is cancelled first, then polled every 100 ms for up to 1500 ms; any error here
        // is ignored and the connect goes ahead.
        if (adapter.isDiscovering()) {
          adapter.cancelDiscovery();

          long cancelWaitedMs = 0;

          while (adapter.isDiscovering() && cancelWaitedMs < 1500L) {
            Thread.sleep(100L);
            cancelWaitedMs += 100L;
          }
        }
      } catch (Throwable ignored) {
      }
      String mac = device.getAddress();

      SocketType remembered = socketTypes.get(mac);
      List<SocketType> attempts = SocketType.types;

      // Moves the remembered type to the front and keeps the rest in their order, e.g. [A, B, C]
      // with B remembered becomes [B, A, C].
      if (remembered != null) {
        List<SocketType> prioritized = CollectionsKt.listOf(remembered);
        List<SocketType> rest = new ArrayList<>();

        for (SocketType candidate : attempts) {
          if (candidate != remembered) {
            rest.add(candidate);
          }
        }

        attempts = CollectionsKt.plus(prioritized, rest);
      }

      Throwable lastError = null;
      BluetoothSocket pending;

      for (SocketType candidate : attempts) {
        try {
          pending = openSocket(candidate);
        } catch (Throwable t) {
          // Only the first open failure is kept here, but a later connect IOException overwrites
          // it, so the thrown message reflects the latest refusal.
          if (lastError == null) {
            lastError = t;
          }

          pending = null;
        }

        if (pending == null) {
          continue;
        }

        long startedNs = System.nanoTime();

        try {
          pending.connect();

          this.socket = pending;
          this.outputStream = pending.getOutputStream();
          this.data = new byte[0];

          socketTypes.put(device.getAddress(), candidate);
          Log.i("BtPrinterConnection", device.getAddress() + " connected on " + candidate);

          return this;
        } catch (IOException e) {
          lastError = e;

          try {
            pending.close();
          } catch (Throwable ignored) {
          }

          // Measured after close, so the time spent closing counts too; at 3000 ms or more the
          // loop stops without trying the remaining types.
          long elapsedMs = (System.nanoTime() - startedNs) / 1000000L;

          // A quick failure is a refusal; a slow one means the printer did not answer at all.
          if (elapsedMs >= 3000L) {
            Log.i("BtPrinterConnection", device.getAddress() + " did not answer on " + candidate + "; not trying the rest");

            break;
          }

          Log.i("BtPrinterConnection", device.getAddress() + " refused " + candidate + ": " + e.getMessage());
        }
      }

      // When no type connects, the remembered type is forgotten, so the next attempt starts from
      // the default order.
      socketTypes.remove(device.getAddress());

      String message = lastError != null ? lastError.getMessage() : null;

      throw new EscPosConnectionException(message != null && !StringsKt.isBlank(message)
        ? "Bluetooth printer did not answer: " + message
        : "Bluetooth printer did not answer");
    } else {
      return this;
    }
  }

  @Override
  public final DeviceConnection disconnect() {
    // Clears the buffer, closes the stream and then the socket while ignoring close errors, and
    // nulls both so connect will open a new socket.
    OutputStream outputStream;

    this.data = new byte[0];
    outputStream = this.outputStream;

    if (outputStream != null) {
      try {
        outputStream.close();
      } catch (Throwable ignored) {
      }
    }

    this.outputStream = null;
    BluetoothSocket socket = this.socket;

    if (socket != null) {
      try {
        socket.close();
      } catch (Throwable ignored) {
      }
    }
    this.socket = null;

    return this;
  }
}
