/*
 * Checks the generated protobuf classes of the Fileservice and Mexico descriptors. An Endpoint and
 * a two-item ServiceItemList are written to bytes, parsed back, and compared by equality, by field
 * getters and by their text format. A third test walks each file descriptor's message types, loads
 * the class of the same name by reflection, and checks that its static getDescriptor returns that
 * same descriptor. It also fixes how many message types each file holds.
 */
package com.lanretro.mexico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Descriptors;
import org.junit.Test;

/**
 * Wire round trips of one message the app sends and one it receives, and the link between the
 * outer classes' file descriptors and the message classes.
 */
public class MessageRoundTripTest {

    @Test
    public void endpointSurvivesWriteAndParse() throws Exception {
        Fileservice$Endpoint sent = Fileservice$Endpoint.newBuilder()
                .setServiceId(42L)
                .setEndpointName("Pixel")
                .setDeviceType(Fileservice$DeviceType.PHONE)
                .setOsType(Fileservice$OSType.TALOS_OS_ANDROID)
                .setOsVersion("4.0.3")
                .setGuid("guid-1")
                .build();

        Fileservice$Endpoint parsed = Fileservice$Endpoint.parseFrom(sent.toByteArray());

        // Protobuf message equality compares every field, so any field lost or changed in the
        // round trip fails here.
        assertEquals(sent, parsed);
        assertEquals("Pixel", parsed.getEndpointName());
        assertEquals(Fileservice$OSType.TALOS_OS_ANDROID, parsed.getOsType());
        // The text format uses the field names from the .proto file, so this also checks the
        // snake_case name of the field.
        assertTrue(parsed.toString().contains("endpoint_name: \"Pixel\""));
    }

    @Test
    public void serviceItemListSurvivesWriteAndParse() throws Exception {
        Fileservice$ServiceItemList received = Fileservice$ServiceItemList.newBuilder()
                .addServiceItems(Fileservice$ServiceItem.newBuilder()
                        .setId(1L).setName("Documents").setType(Fileservice$ServiceItemType.FOLDER).build())
                .addServiceItems(Fileservice$ServiceItem.newBuilder()
                        .setId(2L).setParentServiceitemId(1L).setName("a.txt").setSize(12L).build())
                .setCount(2L)
                .build();

        Fileservice$ServiceItemList parsed = Fileservice$ServiceItemList.parseFrom(received.toByteArray());

        assertEquals(received, parsed);
        assertEquals(2, parsed.getServiceItemsCount());
        // Index 1 is the second item added, because repeated fields keep the order in which items
        // were added.
        assertEquals("a.txt", parsed.getServiceItems(1).getName());
        assertTrue(parsed.toString().contains("name: \"Documents\""));
    }

    @Test
    public void fileDescriptorsHoldEveryMessageClass() throws Exception {
        // The counts are fixed, so adding or removing a top-level message type in either file
        // fails this test until the number is updated.
        assertEquals(34, checkMessageClasses(Fileservice.getDescriptor(), "Fileservice$"));
        assertEquals(75, checkMessageClasses(Mexico.getDescriptor(), "Mexico$"));
    }

    private static int checkMessageClasses(Descriptors.FileDescriptor file, String prefix) throws Exception {
        for (Descriptors.Descriptor type : file.getMessageTypes()) {
            // The class name is the package, the prefix ending in "$", and the type's simple name;
            // getMessageTypes lists only top-level types, so nested messages are not checked.
            Class<?> messageClass = Class.forName("com.lanretro.mexico." + prefix + type.getName());
            // invoke(null) calls the static getDescriptor; assertSame requires that very instance,
            // and the type's full name labels the failure.
            assertSame(type.getFullName(), type, messageClass.getMethod("getDescriptor").invoke(null));
        }
        return file.getMessageTypes().size();
    }
}
