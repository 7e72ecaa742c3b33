/*
 * Stand-in for the VPN engine's log writer. Message 102 carries the folder for the log: the log
 * file is made there, the buffered records are written to it and the writer keeps that file. Each
 * record that the tunnel logs after that comes as message 103 and is appended to the file.
 */
package vpnengine;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import de.blinkt.openvpn.core.VpnStatus;

public class LogWriteHandler extends Handler {
    public static final String LOG_FILE = "vpnlog.txt";

    private File file;

    public LogWriteHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 102) {
            file = new File((File) message.obj, LOG_FILE);
        } else if (message.what != 103 || file == null) {
            return;
        }
        try (FileWriter writer = new FileWriter(file, message.what == 103)) {
            if (message.what == 103) {
                writer.write(((LogRecord) message.obj).message + "\n");
                return;
            }
            synchronized (VpnStatus.a) {
                for (LogRecord record : VpnStatus.a) {
                    writer.write(record.message + "\n");
                }
                // these records are written now: their queued appends go
                removeMessages(103);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
