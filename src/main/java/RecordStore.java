// Keeps a whole value as the one record of the MIDP record store of that name.
final class RecordStore {

    static byte[] read(final String name) throws Exception {
        // The store is opened without creating it, so reading a name never written throws; record
        // 1 is the first ID MIDP gives out.
        final javax.microedition.rms.RecordStore store = javax.microedition.rms.RecordStore.openRecordStore(name, false);
        try {
            return store.getRecord(1);
        } finally {
            store.closeRecordStore();
        }
    }

    static void write(final String name, final byte[] data) throws Exception {
        // The store is created if missing. Its first write adds record 1, and every later write
        // overwrites that record, so the store always keeps exactly one record.
        final javax.microedition.rms.RecordStore store = javax.microedition.rms.RecordStore.openRecordStore(name, true);
        try {
            if (store.getNumRecords() == 0) {
                store.addRecord(data, 0, data.length);
            } else {
                store.setRecord(1, data, 0, data.length);
            }
        } finally {
            store.closeRecordStore();
        }
    }
}
