/*
 * Catalogs the Bluetooth LE GATT service and characteristic UUIDs used to talk to the desk.
 * Services holds five service UUIDs. Each nested enum under Characteristic implements
 * Characteristics, pairing a characteristic UUID with the UUID of its service through serviceUuid.
 * GENERIC_ACCESS and DEVICE_NAME are standard 16-bit identifiers on the Bluetooth base UUID. The
 * other services share one custom base, and each characteristic number follows its service: 0x0010
 * holds 0x0011, 0x0030 holds 0x0031 to 0x0034.
 */
package com.oblario.sdk.linakservices;

import java.util.UUID;

public class OblarioServices
{
    /**
     * Each constant gives its own UUID and that of its containing service, so a caller can find
     * the service first and then the characteristic inside it.
     */
    public interface Characteristics
    {
        UUID uuid();

        UUID serviceUuid();

    }

    public enum Services
    {
        /**
         * Only GENERIC_ACCESS uses the standard base; the other four differ solely in the first
         * segment.
         */
        GENERIC_ACCESS                  (UUID.fromString( "00001800-0000-1000-8000-00805F9B34FB" ) ),
        CONTROL                         (UUID.fromString( "99FA0001-338A-1024-8A49-009C0215F78A" ) ),
        DPG                             (UUID.fromString( "99FA0010-338A-1024-8A49-009C0215F78A" ) ),
        REFERENCE_OUTPUT                (UUID.fromString( "99FA0020-338A-1024-8A49-009C0215F78A" ) ),
        REFERENCE_INPUT                 (UUID.fromString( "99FA0030-338A-1024-8A49-009C0215F78A" ) ),
        ;

        private UUID uuid;

        Services( UUID uuid )
        {
            this.uuid = uuid;
        }

        public UUID uuid()
        {
            return uuid;
        }

        /**
         * UUID.toString prints lowercase hex, unlike these uppercase literals, so compare UUID
         * objects rather than strings.
         */
        @Override
        public String toString()
        {
            return uuid.toString();
        }
    }

    /**
     * Has no members of its own; it only namespaces one enum per service.
     */
    public static class Characteristic
    {
        public enum GenericAccess implements Characteristics
        {
            /**
             * The standard 0x2A00 Device Name characteristic, which belongs to Generic Access.
             */
            DEVICE_NAME (UUID.fromString( "00002A00-0000-1000-8000-00805F9B34FB" ) )
            ;

            private UUID uuid;

            GenericAccess( UUID uuid )
            {
                this.uuid = uuid;
            }

            @Override
            public UUID uuid()
            {
                return uuid;
            }

            @Override
            public UUID serviceUuid()
            {
                return Services.GENERIC_ACCESS.uuid();
            }
        }

        /**
         * Service 0x0001 holds characteristics 0x0002 and 0x0003.
         */
        public enum Control implements Characteristics
        {
            COMMAND (UUID.fromString( "99FA0002-338A-1024-8A49-009C0215F78A" ) ),
            ERROR   (UUID.fromString( "99FA0003-338A-1024-8A49-009C0215F78A" ) )
            ;

            private UUID uuid;

            Control( UUID uuid )
            {
                this.uuid = uuid;
            }

            @Override
            public UUID uuid()
            {
                return uuid;
            }

            @Override
            public UUID serviceUuid()
            {
                return Services.CONTROL.uuid();
            }
        }

        /**
         * The enum and its only constant share the name DPG, separate from Services.DPG, so the
         * full reference is Characteristic.DPG.DPG.
         */
        public enum DPG implements Characteristics
        {
            DPG (UUID.fromString( "99FA0011-338A-1024-8A49-009C0215F78A" ) )
            ;

            private UUID uuid;

            DPG( UUID uuid )
            {
                this.uuid = uuid;
            }

            @Override
            public UUID uuid()
            {
                return uuid;
            }

            @Override
            public UUID serviceUuid()
            {
                return Services.DPG.uuid();
            }
        }

        public enum ReferenceOutput implements Characteristics
        {
            /**
             * The eight numbered outputs run 0x0021 to 0x0028 in order, followed by the two mask
             * characteristics. All ten report REFERENCE_OUTPUT as their service.
             */
            ONE         (UUID.fromString( "99FA0021-338A-1024-8A49-009C0215F78A" ) ),
            TWO         (UUID.fromString( "99FA0022-338A-1024-8A49-009C0215F78A" ) ),
            THREE       (UUID.fromString( "99FA0023-338A-1024-8A49-009C0215F78A" ) ),
            FOUR        (UUID.fromString( "99FA0024-338A-1024-8A49-009C0215F78A" ) ),
            FIVE        (UUID.fromString( "99FA0025-338A-1024-8A49-009C0215F78A" ) ),
            SIX         (UUID.fromString( "99FA0026-338A-1024-8A49-009C0215F78A" ) ),
            SEVEN       (UUID.fromString( "99FA0027-338A-1024-8A49-009C0215F78A" ) ),
            EIGHT       (UUID.fromString( "99FA0028-338A-1024-8A49-009C0215F78A" ) ),
            MASK        (UUID.fromString( "99FA0029-338A-1024-8A49-009C0215F78A" ) ),
            DETECT_MASK (UUID.fromString( "99FA002A-338A-1024-8A49-009C0215F78A" ) )
            ;

            private UUID uuid;

            ReferenceOutput( UUID uuid )
            {
                this.uuid = uuid;
            }

            @Override
            public UUID uuid()
            {
                return uuid;
            }

            @Override
            public UUID serviceUuid()
            {
                return Services.REFERENCE_OUTPUT.uuid();
            }
        }

        public enum ReferenceInput implements Characteristics
        {
            /**
             * Four inputs, 0x0031 to 0x0034 in order, all under REFERENCE_INPUT.
             */
            ONE     (UUID.fromString( "99FA0031-338A-1024-8A49-009C0215F78A" ) ),
            TWO     (UUID.fromString( "99FA0032-338A-1024-8A49-009C0215F78A" ) ),
            THREE   (UUID.fromString( "99FA0033-338A-1024-8A49-009C0215F78A" ) ),
            FOUR    (UUID.fromString( "99FA0034-338A-1024-8A49-009C0215F78A" ) )
            ;

            private UUID uuid;

            ReferenceInput( UUID uuid )
            {
                this.uuid = uuid;
            }

            @Override
            public UUID uuid()
            {
                return uuid;
            }

            @Override
            public UUID serviceUuid()
            {
                return Services.REFERENCE_INPUT.uuid();
            }
        }
    }
}
