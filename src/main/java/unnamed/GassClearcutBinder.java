/*
 * dispatchTransaction matches the transaction code, reads that call's arguments in order and
 * answers with an empty success reply. The interface callbacks have empty bodies.
 */
package unnamed;

import android.os.Parcel;

/**
 * Binder stub for the GASS clearcut interface. Incoming calls are read from the parcel and
 * otherwise ignored.
 */
public final class GassClearcutBinder extends BaseBinder implements GassClearcut {

  public GassClearcutBinder() {
    super("com.google.android.gms.gass.internal.clearcut.IGassClearcut");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
    // Codes 2 to 8 are accepted. Code 3 has no arguments; the others read a binder, strings, an
    // int or an array, then call ParcelHelper.finishRead. Any other code returns false without
    // writing to reply.
    switch (code) {
      case 3:
        break;
      case 8:
        BinderWrapper.fromBinder(data.readStrongBinder());
        data.readString();
        data.readString();
        ParcelHelper.finishRead(data);
        break;
      case 7:
        data.readInt();
        ParcelHelper.finishRead(data);
        break;
      case 6:
        data.readInt();
        ParcelHelper.finishRead(data);
        break;
      case 2:
        BinderWrapper.fromBinder(data.readStrongBinder());
        data.readString();
        ParcelHelper.finishRead(data);
        break;
      case 5:
        data.createByteArray();
        ParcelHelper.finishRead(data);
        break;
      case 4:
        data.createIntArray();
        ParcelHelper.finishRead(data);
        break;
      default:
        return false;
    }
    reply.writeNoException();
    return true;
  }

  @Override
  public final void onInitialized(int statusCode) {}

  @Override
  public final void onStatus() {}

  @Override
  public final void onDisconnected() {}

  @Override
  public final void onMessage(BinderWrapper wrapper, String logName) {}

  @Override
  public final void onEvent(int eventCode) {}

  @Override
  public final void handleBytes(byte[] data) {}
}
