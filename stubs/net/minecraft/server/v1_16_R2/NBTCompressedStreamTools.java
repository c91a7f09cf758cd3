// Stand-in for the game server: gzip-compressed binary NBT with a named root compound.
package net.minecraft.server.v1_16_R2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class NBTCompressedStreamTools {
    public static NBTTagCompound a(InputStream in) throws IOException {
        try (DataInputStream data = new DataInputStream(new BufferedInputStream(new GZIPInputStream(in)))) {
            if (data.readByte() != 10)
                throw new IOException("Root tag must be a named compound tag");
            data.readUTF();
            return (NBTTagCompound) read(data, 10, 0);
        }
    }

    public static void a(NBTTagCompound tag, OutputStream out) throws IOException {
        try (DataOutputStream data = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(out)))) {
            data.writeByte(10);
            data.writeUTF("");
            write(tag, data);
        }
    }

    private static void write(NBTBase tag, DataOutput out) throws IOException {
        switch (tag.getTypeId()) {
            case 1: out.writeByte(((NBTNumber) tag).asByte()); break;
            case 2: out.writeShort(((NBTNumber) tag).asShort()); break;
            case 3: out.writeInt(((NBTNumber) tag).asInt()); break;
            case 4: out.writeLong(((NBTNumber) tag).asLong()); break;
            case 5: out.writeFloat(((NBTNumber) tag).asFloat()); break;
            case 6: out.writeDouble(((NBTNumber) tag).asDouble()); break;
            case 7:
                out.writeInt(((NBTTagByteArray) tag).getBytes().length);
                out.write(((NBTTagByteArray) tag).getBytes());
                break;
            case 8: out.writeUTF(tag.asString()); break;
            case 9:
                out.writeByte(((NBTTagList) tag).d_());
                out.writeInt(((NBTTagList) tag).size());
                for (NBTBase element : (NBTTagList) tag)
                    write(element, out);
                break;
            case 10:
                NBTTagCompound compound = (NBTTagCompound) tag;
                for (String key : compound.getKeys()) {
                    out.writeByte(compound.get(key).getTypeId());
                    out.writeUTF(key);
                    write(compound.get(key), out);
                }
                out.writeByte(0);
                break;
            case 11:
                out.writeInt(((NBTTagIntArray) tag).getInts().length);
                for (int v : ((NBTTagIntArray) tag).getInts())
                    out.writeInt(v);
                break;
            case 12:
                out.writeInt(((NBTTagLongArray) tag).getLongs().length);
                for (long v : ((NBTTagLongArray) tag).getLongs())
                    out.writeLong(v);
                break;
            default: throw new IOException("Unknown tag type " + tag.getTypeId());
        }
    }

    private static NBTBase read(DataInput in, int type, int depth) throws IOException {
        if (depth > 512)
            throw new IOException("Tried to read NBT tag with too high complexity, depth > 512");
        switch (type) {
            case 1: return NBTTagByte.a(in.readByte());
            case 2: return NBTTagShort.a(in.readShort());
            case 3: return NBTTagInt.a(in.readInt());
            case 4: return NBTTagLong.a(in.readLong());
            case 5: return NBTTagFloat.a(in.readFloat());
            case 6: return NBTTagDouble.a(in.readDouble());
            case 7:
                byte[] bytes = new byte[in.readInt()];
                in.readFully(bytes);
                return new NBTTagByteArray(bytes);
            case 8: return NBTTagString.a(in.readUTF());
            case 9:
                // A list of element type 0 that has elements fails here as unknown tag type 0; the
                // server instead throws a runtime error for a missing list type.
                byte elements = in.readByte();
                NBTTagList list = new NBTTagList();
                for (int n = in.readInt(); n > 0; n--)
                    list.add(read(in, elements, depth + 1));
                return list;
            case 10:
                NBTTagCompound compound = new NBTTagCompound();
                for (byte next = in.readByte(); next != 0; next = in.readByte())
                    compound.set(in.readUTF(), read(in, next, depth + 1));
                return compound;
            case 11:
                int[] ints = new int[in.readInt()];
                for (int i = 0; i < ints.length; i++)
                    ints[i] = in.readInt();
                return new NBTTagIntArray(ints);
            case 12:
                long[] longs = new long[in.readInt()];
                for (int i = 0; i < longs.length; i++)
                    longs[i] = in.readLong();
                return new NBTTagLongArray(longs);
            default: throw new IOException("Unknown tag type " + type);
        }
    }
}
