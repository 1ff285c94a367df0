/*
 * Wraps either a real Bluetooth Device or a DemoDevice behind one API for connecting, moving the
 * desk, and reading or writing settings and favorite positions. getDevice returns the real device
 * when one was given and the demo device otherwise, and almost every method routes through it.
 * That only compiles because DemoDevice is a Device subtype. Commands go out through
 * sendOblarioCommand, while heights and favorites are read from fields on the device (references,
 * dpg) that these methods never update themselves. Raw values are device units; the display
 * strings add the raw offset and then divide by 100 for metric or convert with
 * UnitConverter.rawToIn otherwise.
 */
package com.oblario.sdk.devices;

import android.content.Context;

import com.oblario.sdk.command.DpgCommand;
import com.oblario.sdk.command.LinCommand;
import com.oblario.sdk.command.ReferenceInputCommand;
import com.oblario.sdk.connect.ConnectionListener;
import com.oblario.sdk.models.demo.DemoDevice;
import com.oblario.sdk.models.device.Device;
import com.oblario.sdk.models.device.Dpg;
import com.oblario.sdk.util.UnitConverter;

import java.util.UUID;

public class Desk
{
    /**
     * Set only by the Device constructor and null for a demo desk, which is how getDevice and
     * getID tell the two modes apart.
     */
    protected
    Device device;

    /**
     * Set only by the DemoDevice constructor; ignored whenever device is non-null.
     */
    private
    DemoDevice demoDevice;


    public Desk( Device device )
    {
        this.device = device;
    }

    public Desk(DemoDevice device)
    {
        demoDevice = device;
    }

    public void connect( final Context context )
    {
        getDevice().connect( context );
    }

    public void disconnect()
    {
        getDevice().disconnect();
    }

    public void setConnectionListener( ConnectionListener connectionListener )
    {
        getDevice().setConnectionListener( connectionListener );
    }

    public void setDpgListener( Dpg.DpgListener dpgListener )
    {
        getDevice().dpg.setDpgListener( dpgListener );
    }

    public boolean isConnected()
    {
        return getDevice().isConnected();
    }

    /**
     * A real desk reports its Bluetooth address, while every demo desk reports the same fixed
     * string.
     */
    public String getID()
    {
        if( device != null )
        {
            return device.getBluetoothDevice().getAddress();
        }
        else
        {
            return "DEMODEVICE";
        }
    }

    public void factoryReset()
    {
        getDevice().factoryReset();
    }

    public void updateDevice( Device device )
    {
        getDevice().updateDevice( device );
    }

    public String getName()
    {
        return getDevice().name;
    }

    public void setName( String name )
    {
        getDevice().setName( name );
    }


    /**
     * equals and hashCode both delegate to the wrapped device, which keeps them consistent: two
     * separately created Desk objects around equal devices are equal.
     */
    @Override
    public boolean equals( Object obj )
    {
        if( !(obj instanceof Desk) )
        {
            return false;
        }

        Desk desk = (Desk) obj;

        return getDevice().equals( desk.getDevice() );
    }

    @Override
    public int hashCode()
    {
        return getDevice().hashCode();
    }

    public void writeUser( int index, String id )
    {
        // UUID.fromString throws IllegalArgumentException when id is not in UUID form, before any
        // command is built or sent.
        getDevice().sendOblarioCommand( DpgCommand.writeUserIDCommand( index, UUID.fromString( id ) ) );
    }

    public void moveUp()
    {
        getDevice().sendOblarioCommand( ReferenceInputCommand.deskUp );
    }

    public void moveDown()
    {
        getDevice().sendOblarioCommand( ReferenceInputCommand.deskDown );
    }

    public void moveTo( short reference )
    {
        getDevice().sendOblarioCommand( ReferenceInputCommand.deskMoveTo( reference ) );
    }

    public void setDeskOffset( short offset )
    {
        getDevice().sendOblarioCommand( DpgCommand.writeDeskOffsetCommand( offset ) );
    }

    /**
     * Builds one command from the current dpg fields and sends them all together. Change those
     * fields through getDpg first, then call this; any field left alone is written back as it is.
     */
    public void writeSettings()
    {
        final DpgCommand writeSettingsCommand = DpgCommand.writeSettings( getDevice().dpg.cmEnabled
                , getDevice().dpg.impulseMemoryUp
                , getDevice().dpg.impulseMemoryDown
                , getDevice().dpg.wakeEnabled
                , getDevice().dpg.lightGuideEnabled
                , getDevice().dpg.reminderSetting
                , getDevice().dpg.reminder1.sit
                , getDevice().dpg.reminder1.stand
                , getDevice().dpg.reminder2.sit
                , getDevice().dpg.reminder2.stand
                , getDevice().dpg.reminder3.sit
                , getDevice().dpg.reminder3.stand
        );

        getDevice().sendOblarioCommand( writeSettingsCommand );
    }

    public void setCustomSpeed( float mmps, float ms2 )
    {
        //mm/s
        final int UpMax = (int) Math.min( Math.abs( mmps * 200f / 3.2768E07F ), 32767f );
        // Up and down use the same formula, so they always match. The speed is scaled by
        // 200/3.2768E7, stripped of its sign, capped at 32767 and truncated toward zero. For
        // example, 3.2768E7 gives 200.
        final int DownMax = (int) Math.min( Math.abs( mmps * 200f / 3.2768E07F ), 32767f );

        final int RampUpAccelerationMax = (int) Math.min( Math.abs( ms2 * 0D ), 32767D );
        final int RampUpDecelerationMax = (int) Math.min( Math.abs( ms2 * 0D ), 32767D );

        final int RampDownAccelerationMax = (int) Math.min( Math.abs( ms2 * 0D ), 32767D );

        getDevice().sendOblarioCommand( DpgCommand.writeReferenceCustomSpeeds( 1, UpMax, DownMax
                , RampUpAccelerationMax, RampUpDecelerationMax, RampDownAccelerationMax ) );
    }

    /**
     * Adds offset to height. In metric mode it divides by 100 and prints no decimals: 6500 + 6200
     * = 12700 gives "127". Otherwise it converts with rawToIn and prints one decimal.
     * String.format uses the default locale, so the separator may be a comma.
     */
    public String getDeskHeight()
    {
        final boolean metric = getDevice().dpg.cmEnabled;
        final int height = getRawDeskHeight();
        final int offset = getRawDeskOffset();

        double temp = height + offset;

        return String.format( metric ? "%.0f" :"%.1f", metric ? temp / 100D : UnitConverter.rawToIn( temp ) );
    }

    public int getRawDeskHeight()
    {
        // Returns the first reference's last stored position; nothing is sent to the desk.
        return getDevice().references[0].position;
    }

    public int getRawDeskOffset()
    {
        // A demo desk keeps its offset on its first reference, a real desk inside its dpg.
        if( getDevice() instanceof DemoDevice )
        {
            return ((DemoDevice) getDevice()).references[0].offset;
        }
        return this.getDevice().dpg.getRawOffset();
    }

    public int getRawFavoritePosition( final int index )
    {
        // index is 1-based: index 1 reads array entry 0, and index 0 throws
        // ArrayIndexOutOfBoundsException.
        return (int) ((getDevice() instanceof DemoDevice) ? ((DemoDevice) getDevice()).favoritePositions[index - 1] : getDevice().dpg.favoritePositions[index - 1]).getFavoritePosition();
    }

    public String getFavoritePosition( int index )
    {
        final boolean metric = getDevice().dpg.cmEnabled;
        final String format = (metric) ? "%.0f" : "%.1f";
        final double position = getRawFavoritePosition( index );

        // A raw value of 0 counts as an empty slot and returns null. This check happens before the
        // offset is added, so callers must handle null.
        if( position == 0D )
        {
            return null;
        }

        final double temp = position + getRawDeskOffset();

        return String.format( format, metric ? temp / 100D : UnitConverter.rawToIn( temp ) );
    }

    /**
     * The argument is a memory slot number, not a height. A demo desk saves it locally. A real
     * desk writes its current raw height to that slot, cast to short so only 16-bit values survive
     * unchanged, then sends a read request for the same slot.
     */
    public void setFavoritePosition( int position )
    {
        if( getDevice() instanceof DemoDevice )
        {
            ((DemoDevice) getDevice()).saveFavoritePosition( position );
        }
        else
        {
            final short currentDeskHeight = (short) getRawDeskHeight();
            this.getDevice().sendOblarioCommand( DpgCommand.writeMemoryPosition( position, currentDeskHeight ) );
            this.getDevice().sendOblarioCommand( DpgCommand.readMemoryPosition( position ) );
        }
    }

    /**
     * Only sends read requests for slots 1 to 4 in turn; the values are read later through
     * getRawFavoritePosition.
     */
    public void readFavoritePositions()
    {
        this.getDevice().sendOblarioCommand( DpgCommand.readMemoryPosition( 1 ) );
        this.getDevice().sendOblarioCommand( DpgCommand.readMemoryPosition( 2 ) );
        this.getDevice().sendOblarioCommand( DpgCommand.readMemoryPosition( 3 ) );
        this.getDevice().sendOblarioCommand( DpgCommand.readMemoryPosition( 4 ) );
    }

    public void readFavoritePosition( int position )
    {
        this.getDevice().sendOblarioCommand( DpgCommand.readMemoryPosition( position ) );
    }

    public void resetFavoritePosition( final short position )
    {
        this.getDevice().sendOblarioCommand( DpgCommand.resetMemoryPosition( position ) );
    }

    /**
     * Picks the real device whenever one was given, otherwise the demo device, so each delegating
     * method works for both kinds.
     */
    public Device getDevice()
    {
        return device == null ? demoDevice : device;
    }

    public Dpg getDpg()
    {
        return getDevice().dpg;
    }

    /**
     * Sends two stop commands back to back, a LIN stop and then a reference-input stop.
     */
    public void stop()
    {
        getDevice().sendOblarioCommand( LinCommand.STOP_MOVEMENT );
        getDevice().sendOblarioCommand( ReferenceInputCommand.deskStop );
    }
}
