package com.oblario.sdk.devices;

import android.content.Context;

import com.oblario.sdk.command.LinCommand.LinCode;
import com.oblario.sdk.command.legacy.LinCommand;
import com.oblario.sdk.connect.ConnectionListener;
import com.oblario.sdk.models.Auxiliary;
import com.oblario.sdk.models.device.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a real Device or a DemoBed with the bed's commands. The sections are head (reference 6),
 * back (8), legs (7) and feet (5); a DemoBed answers the same commands without a device.
 */
public class Bed {
    public static final String DEMO_ID = "DEMOBED";

    public enum Direction {Up, Down, Stay}

    private enum Section {
        // Declared in the order in which the combined LIN codes name them.
        FOOT(LinCode.REF_5_UP, LinCode.REF_5_DOWN),
        HEAD(LinCode.REF_6_UP, LinCode.REF_6_DOWN),
        LEG(LinCode.REF_7_UP, LinCode.REF_7_DOWN),
        BACK(LinCode.REF_8_UP, LinCode.REF_8_DOWN);

        final LinCode up, down;

        Section(LinCode up, LinCode down) {
            this.up = up;
            this.down = down;
        }
    }

    private final Device device;

    public Bed(Device device) {
        this.device = device;
    }

    public Device getDevice() {
        return device;
    }

    public boolean isConnected() {
        return device.isConnected();
    }

    public void connect(Context context) {
        device.connect(context);
    }

    public void disconnect() {
        device.disconnect();
    }

    public void setConnectionListener(ConnectionListener connectionListener) {
        device.setConnectionListener(connectionListener);
    }

    public String getName() {
        return device.name;
    }

    public void setName(String name) {
        device.setName(name);
    }

    /**
     * The Bluetooth address; a demo bed has none and gets a fixed id.
     */
    public String getId() {
        return device.getBluetoothDevice() != null ? device.getBluetoothDevice().getAddress() : DEMO_ID;
    }

    /**
     * All four the same way drives the whole bed; otherwise one LIN command moves at most two
     * sections, back first, then legs, feet and head. Nothing moving stops the bed.
     */
    public void move(Direction head, Direction back, Direction legs, Direction feet) {
        if (head == back && back == legs && legs == feet && head != Direction.Stay) {
            send(head == Direction.Up ? LinCode.INITIALIZE_UP : LinCode.INITIALIZE_DOWN);
            return;
        }
        List<Section> moving = new ArrayList<>();
        List<Direction> directions = new ArrayList<>();
        Section[] byPriority = {Section.BACK, Section.LEG, Section.FOOT, Section.HEAD};
        Direction[] given = {back, legs, feet, head};
        for (int i = 0; i < byPriority.length && moving.size() < 2; i++) {
            if (given[i] != Direction.Stay) {
                moving.add(byPriority[i]);
                directions.add(given[i]);
            }
        }
        if (moving.isEmpty()) {
            stop();
        } else if (moving.size() == 1) {
            send(directions.get(0) == Direction.Up ? moving.get(0).up : moving.get(0).down);
        } else {
            // The combined codes name the two sections in declaration order, e.g.
            // HEAD_REST_UP_BACK_REST_DOWN.
            int first = moving.get(0).ordinal() < moving.get(1).ordinal() ? 0 : 1;
            send(LinCode.valueOf(restName(moving.get(first), directions.get(first)) + "_"
                    + restName(moving.get(1 - first), directions.get(1 - first))));
        }
    }

    private static String restName(Section section, Direction direction) {
        return section.name() + "_REST_" + (direction == Direction.Up ? "UP" : "DOWN");
    }

    /**
     * Memories are 1-based: 1 to 6.
     */
    public void moveToFavorite(int index) {
        send(LinCode.valueOf("MEMORY_" + index));
    }

    public void storeFavorite(int index) {
        send(LinCode.valueOf("STORE_MEM_" + index));
    }

    public void toggleLight() {
        device.auxToggle(Auxiliary.One);
    }

    public void stop() {
        send(LinCode.STOP_MOVEMENT);
    }

    /**
     * motor1 is the back massage motor, motor2 the legs; both use the combined code.
     */
    public void massageIntensityUp(boolean motor1, boolean motor2) {
        sendMassage(motor1, motor2, LinCode.MASSAGE_INTENS_BOTH_UP, LinCode.MASSAGE_INTENS_1_UP, LinCode.MASSAGE_INTENS_2_UP);
    }

    public void massageIntensityDown(boolean motor1, boolean motor2) {
        sendMassage(motor1, motor2, LinCode.MASSAGE_INTENS_BOTH_DOWN, LinCode.MASSAGE_INTENS_1_DOWN, LinCode.MASSAGE_INTENS_2_DOWN);
    }

    public void toggleMassage(boolean motor1, boolean motor2) {
        sendMassage(motor1, motor2, LinCode.MASSAGE_TOGGLE, LinCode.MASSAGE_MOTOR_1_TOGGLE, LinCode.MASSAGE_MOTOR_2_TOGGLE);
    }

    public void massageNextMode() {
        send(LinCode.NEXT_MASSAGE_MODE);
    }

    private void sendMassage(boolean motor1, boolean motor2, LinCode both, LinCode one, LinCode two) {
        if (motor1 && motor2) {
            send(both);
        } else if (motor1) {
            send(one);
        } else if (motor2) {
            send(two);
        }
    }

    private void send(LinCode code) {
        device.sendOblarioCommand(LinCommand.of(code));
    }

    /**
     * What BedTypeAdapter stores: the id and the name.
     */
    @Override
    public String toString() {
        return getId() + " " + getName();
    }
}
