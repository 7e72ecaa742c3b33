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
import java.util.List;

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
            synchronized (VpnStatus.logBuffer) {
                write(VpnStatus.logBuffer, false);
                // these records are written now: their queued appends go
                removeMessages(103);
            }
        } else if (message.what == 103) {
            write(List.of((LogRecord) message.obj), true);
        }
    }

    private void write(List<LogRecord> records, boolean append) {
        try (FileWriter writer = new FileWriter(file, append)) {
            for (LogRecord record : records) {
                writer.write(record.message + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
