/*
 * Maps a card settings response to its domain form. It maps the bin, card number and security code
 * parts separately and combines them into one SettingsDM.
 */
package app.search.mapper;

import com.alretia.data.model.mercadopago.search.domain.BinDM;
import com.alretia.data.model.mercadopago.search.domain.CardNumberDM;
import com.alretia.data.model.mercadopago.search.domain.SecurityCodeDM;
import com.alretia.data.model.mercadopago.search.domain.SettingsDM;
import com.alretia.data.model.mercadopago.search.entity.BinRS;
import com.alretia.data.model.mercadopago.search.entity.CardNumberRS;
import com.alretia.data.model.mercadopago.search.entity.SecurityCodeRS;
import com.alretia.data.model.mercadopago.search.entity.SettingsRS;

import mapping.NestedListMapper;
import kotlin.NotImplementedError;

public final class SettingsMapper extends NestedListMapper {

    public Void toEntity(SettingsDM dmInput) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    public SettingsDM toDomain(SettingsRS rs ){
        BinMapper mBin = new BinMapper();
        // A null response or a missing part is replaced with a placeholder entity built from empty
        // strings and zeros. Each sub-mapper therefore always gets a non-null input, and the
        // result always has all three parts.
        BinRS bin = rs != null ? rs.getBin() : null;
        if(bin == null) bin = new BinRS("","","");
        BinDM binDM = mBin.map2(bin);

        // The same null handling repeats for the card number and the security code. Each part
        // falls back independently, so one missing part does not affect the others.
        CardNumberMapper mCardNumber = new CardNumberMapper();
        CardNumberRS cardNumber = rs != null ? rs.getCardNumber() : null;
        if(cardNumber == null) cardNumber = new CardNumberRS(0,"");
        CardNumberDM cardNumberDM = mCardNumber.map2(cardNumber);

        SecurityCodeMapper mSecurityCode = new SecurityCodeMapper();
        SecurityCodeRS securityCode = rs != null ? rs.getSecurityCode() : null;
        if(securityCode == null) securityCode = new SecurityCodeRS("",0,"");
        SecurityCodeDM securityCodeDM = mSecurityCode.map2(securityCode);

        return new SettingsDM(binDM,cardNumberDM,securityCodeDM);
    }

    @Override
    public Object map1(Object o) {
        return toEntity((SettingsDM) o);
    }

    @Override
    public Object map2(Object o) {
        return toDomain((SettingsRS) o);
    }
}
