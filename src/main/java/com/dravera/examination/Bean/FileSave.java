/*
 * Persists any Serializable object graph under a name in the app's private files directory, and
 * reads or deletes it again. write serializes the object into an in-memory byte array first and
 * then writes those bytes to the file, replacing any earlier content. read deserializes the same
 * file back. Every I/O or serialization failure is swallowed, so write leaves no new file and read
 * returns null.
 */
package com.dravera.examination.Bean;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class FileSave implements Serializable {

    /**
     * content must be Serializable; otherwise writeObject throws before the file is opened, and
     * nothing is written.
     */
    public static void write(Context context, Object content, String name) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(content);
            oos.flush();
            oos.close();
            baos.close();
            byte[] data = baos.toByteArray();
            File file = new File(context.getFilesDir(), name);

            FileOutputStream fos = new FileOutputStream(file);
            fos.write(data);
            fos.flush();
            fos.close();
        } catch (Exception e) {

        }
    }

    public static Object read(Context context, String name) {
        Object what = null;
        try {
            File file = new File(context.getFilesDir(), name);
            FileInputStream fis = new FileInputStream(file);
            ObjectInputStream ois = new ObjectInputStream(fis);

            what = ois.readObject();
            fis.close();
            ois.close();

        } catch (Exception e) {

        }
        return what;
    }

    /**
     * Returns true whenever the file existed, whatever the result of delete().
     */
    public static boolean deleteFile(Context context, String filename) {
        File file = new File(context.getFilesDir(), filename);

        if (file.exists()) {
            file.delete();
            return true;
        } else {
            return false;
        }

    }
}
