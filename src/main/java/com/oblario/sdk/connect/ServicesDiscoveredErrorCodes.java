/*
 * Turns a numeric GATT status code into a message of the form "Error (<code>) <text>".
 * StringBuilder.append(int) prints the code in decimal. One static switch maps nine known codes to
 * fixed texts and sends every other value, negatives included, to a generic text.
 */
package com.oblario.sdk.connect;

public final class ServicesDiscoveredErrorCodes
{
    /**
     * Every branch appends the same prefix and the code, then its own text. For example, 0x0101
     * gives "Error (257) Gatt Failure" and 0x008f gives "Error (143) Gatt Connection Congested".
     */
    public static String getError( int errorCode )
    {
        StringBuilder message = new StringBuilder();

        switch( errorCode )
        {
            case 0x0002:
                message.append( "Error (" );
                message.append( errorCode );
                message.append( ") Read not permitted" );
                break;

            case 0x0003:
                message.append( "Error (" );
                message.append( errorCode );
                message.append( ") Write not permitted" );
                break;

            case 0x0005:
                message.append( "Error (" );
                message.append( errorCode );
                message.append( ") Insufficient authentication" );
                break;

            case 0x0006:
                message.append( "Error (" );
                message.append( errorCode );
                message.append( ") Request not supported" );
                break;

            case 0x0007:
                message.append( "Error (" );
                message.append( errorCode );
                message.append( ") Invalid Offset" );
                break;

            case 0x000d:
                message.append( "Error (" );
                message.append( errorCode );
                message.append( ") Invalid Attribute length" );
                break;

            case 0x000f:
                message.append( "Error (" );
                message.append( errorCode );
                message.append( ") Insufficient encryption" );
                break;

            case 0x0101:
                message.append( "Error (" );
                message.append( errorCode );
                message.append( ") Gatt Failure" );
                break;

            case 0x008f:
                message.append( "Error (" );
                message.append( errorCode );
                message.append( ") Gatt Connection Congested" );
                break;

            // Any code not listed lands here, so 0 yields "Error (0) Unknown Failure". The method
            // never returns null and never throws.
            default:
                message.append(  "Error (" );
                message.append( errorCode );
                message.append( ") Unknown Failure" );
                break;
        }

        return message.toString();
    }
}
