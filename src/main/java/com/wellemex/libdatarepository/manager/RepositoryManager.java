/*
 * Eagerly built singleton that hands out repositories. getUserRepository calls
 * UserRepository.getInstance on every call instead of caching the result here.
 */
package com.wellemex.libdatarepository.manager;

import com.wellemex.libdatarepository.repository.UserRepository;

/**
 * 仓库管理
 */
public class RepositoryManager {

    private static final RepositoryManager INSTANCE = new RepositoryManager();

    private RepositoryManager() {
    }

    public static RepositoryManager getInstance() {
        return INSTANCE;
    }

    public UserRepository getUserRepository() {
        return UserRepository.getInstance();
    }
}
