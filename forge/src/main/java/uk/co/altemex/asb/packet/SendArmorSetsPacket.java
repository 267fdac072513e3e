/*
 * Carries the armor-set list as one JSON string. The sender serializes the local config list and
 * writes it to the buffer; the receiver reads it back and parses it into the server list.
 */
package uk.co.altemex.asb.packet;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import net.minecraft.network.FriendlyByteBuf;

import uk.co.altemex.asb.config.ArmorSet;
import uk.co.altemex.asb.config.ConfigHandler;

public class SendArmorSetsPacket {

    public final String data;

    private static Gson gson = new Gson();

    public SendArmorSetsPacket(FriendlyByteBuf buf) {
        data = buf.m_130277_();
    }

    public SendArmorSetsPacket() {
        data = gson.toJson(ConfigHandler.localConfigArmorSets);
    }

    public void clientHandleData() {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds ArmorSet
        // objects rather than plain maps.
        ConfigHandler.serverArmorSets = gson.fromJson(this.data, new TypeToken<ArrayList<ArmorSet>>() {}.getType());
    }

    public void encode(FriendlyByteBuf buf) {
        buf.m_130070_(this.data);
    }
}
