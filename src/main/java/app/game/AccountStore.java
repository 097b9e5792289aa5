/*
 * Keeps a list of username and password pairs in memory and persists it as one record in the
 * record store named "wap4u". initStatics, run from the static initializer, creates the list and
 * fills it by reading record 1 as a sequence of UTF string pairs. Each add or remove rewrites the
 * whole list into that same record. The list and the store handle are static and shared, so after
 * clearStatics, initStatics must run again before any other call, or the list is null.
 */
package app.game;

import java.util.Vector;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class AccountStore
{
  public AccountStore() throws RecordStoreException
  {
    store = RecordStore.openRecordStore("wap4u", true);
  }
  private static Vector records;
  private static RecordStore store;
  
  private static void load() {
      try{
    store = RecordStore.openRecordStore("wap4u", true);
    // An empty store means no accounts were saved, so the list stays empty.
    if (store.getNumRecords() == 0) return;
    byte[] dataRaw = store.getRecord(1);
    Packet input = new Packet((byte) 0, dataRaw);
    // Reads pairs until the record's bytes run out; each pair becomes a two-element array with the
    // username first.
    while (input.reader().available() > 0)
    {
      String username = input.reader().readUTF();
      String password = input.reader().readUTF();
      records.addElement(new String[] { username, password });
    }
    // Any failure is swallowed, so a damaged record leaves only the pairs read before the failure.
    store.closeRecordStore();}catch(Exception e){}
  }
  
  public static void removeRecord(int index)
  {
    records.removeElementAt(index);
    save();
  }
  
  static void addRecord(String username, String password)
  {
    records.addElement(new String[] { username, password });
    save();
  }
  
  public static Vector getRecords()
  {
    return records;
  }
  
  private static void save()
  {
    try
    {
      
      store = RecordStore.openRecordStore("wap4u", true);

      Packet toSave = new Packet((byte) 0);

      // Writes every pair in list order, so the record mirrors the vector exactly.
      for (int i = 0; i < records.size(); i++)
      {
        String[] temp = (String[])records.elementAt(i);
        toSave.writer().writeUTF(temp[0]);
        toSave.writer().writeUTF(temp[1]);
      }

      byte[] dataRaw = toSave.toByteArray();

      // Record 1 is overwritten once it exists; the first save creates it, and the first record
      // added to a store gets id 1.
      if (store.getNumRecords() > 0) {
          store.setRecord(1, dataRaw, 0, dataRaw.length);
        } else {
          store.addRecord(dataRaw, 0, dataRaw.length);
        }
      
      store.closeRecordStore();
    }
    catch (Exception e) {}
  }
  
  public static void clearStatics()
  {
    records = null;
    store = null;
  }
  
  static
  {
    Static.regClass(71);
    initStatics();
  }
public static void initStatics()
  {
    records = new Vector();
      load();
  }
}
