package app.util;

import static org.junit.Assert.assertEquals;

import com.google.zxing.qrcode.encoder.ByteMatrix;

import org.junit.Test;

/** The run-length penalty (runs of five or more alike) the QR encoder picks its mask by. */
public class QrPenaltyTest {

    static ByteMatrix grid(int... rows) {
        ByteMatrix g = new ByteMatrix(7, rows.length);
        for (int y = 0; y < rows.length; y++) {
            for (int x = 0; x < 7; x++) g.set(x, y, (rows[y] >> (6 - x) & 1) == 1);
        }
        return g;
    }

    @Test
    public void penaltyScoresRunsOfFiveOrMoreInTheAskedDirection() {
        // Row 0: six dark then one light (a run closed inside the line, 3 + 1); row 1: five light at the end (3).
        ByteMatrix g = grid(0b1111110, 0b0100000);
        assertEquals(7, MiscUtils.getPenaltyScore(g, true));
        assertEquals(0, MiscUtils.getPenaltyScore(g, false));
        // Five rows of one pattern: every column is a run of five (3 each), no row has a run.
        ByteMatrix tall = grid(0b1010100, 0b1010100, 0b1010100, 0b1010100, 0b1010100);
        assertEquals(0, MiscUtils.getPenaltyScore(tall, true));
        assertEquals(21, MiscUtils.getPenaltyScore(tall, false));
    }
}
