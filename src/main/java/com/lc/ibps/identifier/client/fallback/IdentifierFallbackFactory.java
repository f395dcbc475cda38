/*
 * Builds a substitute IIdentifierClient that Feign uses when a call to ibps-platform-provider
 * fails. Each of its methods first logs the failure through the inherited printLog. It then
 * returns an APIResult whose state is the UNAVAILABLE_SERVICE code and whose cause is the service
 * name followed by the failure message. No data is set on these results, so callers must check the
 * state before reading a payload. The cause passed to create is captured by the anonymous class,
 * so every method reports that same failure.
 */
package com.lc.ibps.identifier.client.fallback;

import com.lc.ibps.api.base.constants.StateEnum;
import com.lc.ibps.cloud.client.fallback.BaseFallbackFactory;
import com.lc.ibps.cloud.entity.APIPageList;
import com.lc.ibps.cloud.entity.APIRequest;
import com.lc.ibps.cloud.entity.APIResult;
import com.lc.ibps.common.system.persistence.entity.IdentityPo;
import com.lc.ibps.identifier.client.IIdentifierClient;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class IdentifierFallbackFactory extends BaseFallbackFactory<IIdentifierClient> {
    /**
     * Called with the exception from the failed remote call; each call builds a fresh client, so
     * the reported message always matches the failure it was created for.
     */
    @Override
    public IIdentifierClient create(Throwable cause) {
        return new IIdentifierClient() {

            @Override
            public APIResult<APIPageList<IdentityPo>> query(APIRequest apiRequest) {
                // this.getClass() here is the anonymous client class, not the factory, so the log
                // entry is attributed to that class.
                printLog(this.getClass(), cause);
                APIResult<APIPageList<IdentityPo>> result = new APIResult<>();
                result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
                // If the cause has no message, getMessage returns null and string concatenation
                // yields the text ibps-platform-provider:null.
                result.setCause("ibps-platform-provider:" + cause.getMessage());
                return result;
            }

            @Override
            public APIResult<Void> remove(String[] pks) {
                printLog(this.getClass(), cause);
                APIResult<Void> result = new APIResult<>();
                result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
                result.setCause("ibps-platform-provider:" + cause.getMessage());
                return result;
            }

            @Override
            public APIResult<APIPageList<IdentityPo>> querySelectorData(APIRequest apiRequest) {
                printLog(this.getClass(), cause);
                APIResult<APIPageList<IdentityPo>> result = new APIResult<>();
                result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
                result.setCause("ibps-platform-provider:" + cause.getMessage());
                return result;
            }

            @Override
            public APIResult<List<IdentityPo>> findAll() {
                printLog(this.getClass(), cause);
                APIResult<List<IdentityPo>> result = new APIResult<>();
                result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
                result.setCause("ibps-platform-provider:" + cause.getMessage());
                return result;
            }

            @Override
            public APIResult<String> getNextIdByAlias(String alias) {
                printLog(this.getClass(), cause);
                APIResult<String> result = new APIResult<>();
                result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
                result.setCause("ibps-platform-provider:" + cause.getMessage());
                return result;
            }

            @Override
            public APIResult<String> testGetNextIdByAlias(String alias) {
                printLog(this.getClass(), cause);
                APIResult<String> result = new APIResult<>();
                result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
                result.setCause("ibps-platform-provider:" + cause.getMessage());
                return result;
            }

            @Override
            public APIResult<Void> recoverByAlias(String alias) {
                printLog(this.getClass(), cause);
                APIResult<Void> result = new APIResult<>();
                result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
                result.setCause("ibps-platform-provider:" + cause.getMessage());
                return result;
            }

            @Override
            public APIResult<IdentityPo> get(String id) {
                printLog(this.getClass(), cause);
                APIResult<IdentityPo> result = new APIResult<>();
                result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
                result.setCause("ibps-platform-provider:" + cause.getMessage());
                return result;
            }

            @Override
            public APIResult<IdentityPo> getByAlias(String alias) {
                printLog(this.getClass(), cause);
                APIResult<IdentityPo> result = new APIResult<>();
                result.setState(StateEnum.UNAVAILABLE_SERVICE.getCode());
                result.setCause("ibps-platform-provider:" + cause.getMessage());
                return result;
            }
        };
    }
}
