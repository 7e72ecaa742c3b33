/*
 * Stand-in for the VPN engine's log writer. Message 102 carries the folder for the log: the log
 * file is made there and the buffered records are written to it.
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

    public LogWriteHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what != 102) {
            return;
        }
        try (FileWriter writer = new FileWriter(new File((File) message.obj, LOG_FILE))) {
            synchronized (VpnStatus.a) {
                for (LogRecord record : VpnStatus.a) {
                    writer.write(record.message + "\n");
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
