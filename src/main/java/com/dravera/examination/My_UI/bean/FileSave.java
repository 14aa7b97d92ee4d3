/*
 * Stores one Java-serialized object per file name in the app's private files directory, and reads
 * or removes it again. write and read pair up by file name, and read yields null for anything that
 * is missing or fails to deserialize.
 */
package com.dravera.examination.My_UI.bean;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class FileSave implements Serializable {
    public static void write(Context context, Object ser, String file) {
        try {
            // The object is serialized fully into memory first, so nothing is opened on disk if
            // serialization throws; only then is the target file overwritten with the bytes.
            ByteArrayOutputStream barr = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(barr);
            oos.writeObject(ser);
            oos.flush();
            oos.close();
            barr.close();
            byte[] buf = barr.toByteArray();
            File fi = new File(context.getFilesDir(), file);
            FileOutputStream fos = new FileOutputStream(fi);
            fos.write(buf);
            fos.flush();
            fos.close();
        } catch (Exception e) {
        }
    }

    public static Object read(Context context, String file) {
        Object aData = null;
        try {
            File fi = new File(context.getFilesDir(), file);
            FileInputStream fis = new FileInputStream(fi);
            ObjectInputStream ois = new ObjectInputStream(fis);
            // The caller must cast the result; if a stored class can no longer be read back,
            // readObject throws and the method returns null.
            aData = ois.readObject();
            fis.close();
            ois.close();
        } catch (Exception e) {

        }
        return aData;
    }


    /**
     * Returns true whenever the file existed, even if delete itself did not succeed.
     */
    public static boolean deleteFile(Context context, String file) {
        File fi = new File(context.getFilesDir(), file);
        if (fi.exists()) {
            fi.delete();
            return true;
        } else {
            return false;
        }
    }

}
