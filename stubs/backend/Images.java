package backend;

import backend.ShopBackend.Reply;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stands in for the shop's image host (https://cdn.shopapp.example): the product photos, slides,
 * icons and look book pages that the shop data names. {@link ShopBackend} gives those URLs this
 * server's own address in every answer, under {@link #PATH}; each is answered here with a small
 * plain PNG of one colour, which follows from the path.
 */
final class Images {

    static final String HOST = "https://cdn.shopapp.example/";
    static final String PATH = "/cdn/";
    private static final int SIZE = 64;

    void register(ShopBackend backend) {
        backend.on("GET", PATH + ".+", call -> Reply.image(png(call.path)));
    }

    private static byte[] png(String path) throws IOException {
        int rgb = 0x404040 + (path.hashCode() & 0x7F7F7F);
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (OutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < SIZE; y++) {
                z.write(0); // no filter
                for (int x = 0; x < SIZE; x++) {
                    z.write(rgb >> 16);
                    z.write(rgb >> 8);
                    z.write(rgb);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        // width, height, 8 bits per channel, colour type 2 (RGB), no interlace
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(SIZE).putInt(SIZE)
                .put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
