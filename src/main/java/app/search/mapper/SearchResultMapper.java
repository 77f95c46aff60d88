/*
 * Maps a search response entity to its domain form, converting each result entry through
 * SearchMapper.
 */
package app.search.mapper;

import com.alretia.data.model.mercadopago.search.domain.ResultDm;
import com.alretia.data.model.mercadopago.search.entity.ResultRS;
import com.alretia.data.model.mercadopago.search.entity.SearchEntityRS;

import java.util.ArrayList;
import java.util.List;

import mapping.NestedListMapper;
import kotlin.NotImplementedError;

public final class SearchResultMapper extends NestedListMapper {

    public Void toEntity(ResultDm dmInput) {
        throw new NotImplementedError("An operation is not implemented: " + "Not yet implemented");
    }

    public ResultDm toDomain(ResultRS rs ){
        // Starts with an empty list, so a null response, or one with no results, still yields a
        // ResultDm with an empty result list.
        ResultDm rsDomain = new ResultDm(new ArrayList<>());

        if(rs == null) return rsDomain;

        List<SearchEntityRS> rsResults = rs.getResults();
        if(rsResults != null){
            for(SearchEntityRS rsInt : rsResults){
                // A new SearchMapper is made for each entry, and entries keep their response
                // order.
                rsDomain.getResults().add(new SearchMapper().map2(rsInt));
            }
        }

        return rsDomain;
    }

    @Override
    public Object map1(Object o) {
        return toEntity((ResultDm) o);
    }

    @Override
    public Object map2(Object o) {
        // Untyped entry point; the cast throws ClassCastException for anything that is not a
        // ResultRS.
        return toDomain((ResultRS) o);
    }
}
