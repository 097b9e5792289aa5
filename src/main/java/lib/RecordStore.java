package lib;

import javax.microedition.rms.RecordStoreException;

public final class RecordStore
{
  public static javax.microedition.rms.RecordStore openRecordStore(String name, boolean create)
  {
    try
    {
      return javax.microedition.rms.RecordStore.openRecordStore(name, create);
    }
    catch (RecordStoreException e)
    {
      return null;
    }
  }
}
